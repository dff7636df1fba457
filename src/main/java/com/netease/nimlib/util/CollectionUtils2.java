/*
 * Static, null-tolerant helpers for collections. Many take a Transformer as mapper, predicate or
 * key function, and return a new empty collection, -1, false or null when the collection or the
 * function is null or empty. Predicates count as matched only on Boolean.TRUE, so a null result is
 * a non-match; forEachWhileTrue instead stops only on Boolean.FALSE. The helpers build on each
 * other: anyMatch and firstOrNull go through findFirst, sizeOf through sizeOrDefault, mapToList
 * through mapToArrayList, and the join helpers end in joinWithAffixesSafe or joinWithAffixes.
 */
package com.netease.nimlib.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import com.netease.nimlib.log.LogConfig;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 集合相关操作的辅助类
 */
public class CollectionUtils2 {

    /**
     * Receives one value; processInChunks passes each chunk to it.
     */
    public interface Callback2<T> {
        void callback(T t);
    }

    /**
     * Single-method function used as mapper, as predicate with a Boolean result, or as key
     * selector.
     */
    public interface Transformer<T, S> {
        S transform(T t);
    }

    // -- 常用的静态方法

    /**
     * 安全地将所有元素从一个集合添加到另一个集合
     */
    @SuppressWarnings("all")
    public static <T, R extends T> boolean addAllIfNotEmpty(Collection<T> from, Collection<R> to) {
        // Adds the elements of to into from. A null from gives false; a null or empty to gives
        // true without touching from; otherwise the result of addAll.
        if (from == null) {
            return false;
        }

        if (isNullOrEmpty(to)) {
            return true;
        }

        return from.addAll(to);
    }

    /**
     * 构建一个只包含一个元素的集合。
     *
     * @param t 元素
     * @param <T> 元素类型
     * @return 包含给定元素的集合
     */
    @SuppressWarnings("all")
    public static <T> HashSet<T> singletonSet(@Nullable T t) {
        // A null t yields a set holding one null.
        HashSet<T> rst = new HashSet<>();
        rst.add(t);
        return rst;
    }

    /**
     * 将集合中的元素映射到另一个集合中的元素
     * @param collection 要映射的集合
     * @param transformer 映射函数
     * @return 新集合
     * @param <T> 原集合中的元素类型
     * @param <S> 新集合中的元素类型
     */
    @NonNull
    public static <T, S> ArrayList<S> mapToList(
            Collection<T> collection, Transformer<T, S> transformer) {
        // Null results of the transformer are kept, since skipping is off.
        return mapToArrayList(collection, false, transformer);
    }

    @Nullable
    public static <T> T findFirst(
            @Nullable Collection<T> collection, @Nullable Transformer<T, Boolean> transformer) {
        // A matching null element comes back as null, the same as no match.
        if (isNullOrEmpty(collection) || transformer == null) {
            return null;
        }

        for (T e : collection) {
            if (Boolean.TRUE.equals(transformer.transform(e))) {
                return e;
            }
        }
        return null;
    }

    public static <T> void forEachWhileTrue(
            Collection<T> collection, Transformer<T, Boolean> transformer) {
        if (isNullOrEmpty(collection) || transformer == null) {
            return;
        }

        for (T e : collection) {
            // A null result keeps the loop going; only an explicit false stops it.
            if (Boolean.FALSE.equals(transformer.transform(e))) {
                return;
            }
        }
    }

    public static <T> String joinWithComma(Collection<T> collection) {
        // Goes through joinWithSeparator to joinWithAffixesSafe with String.valueOf, so null
        // elements print as "null".
        return joinWithSeparator(collection, ", ");
    }

    /**
     * 将集合中的元素映射到另一个集合中的元素
     *
     * @param collection 要映射的集合
     * @param transformer 映射函数
     * @param skipNullElement 是否跳过转换函数返回值为空时产生的新元素
     * @return 新集合
     */
    @NonNull
    public static <T, S> Set<S> mapToSet(
            Collection<T> collection, boolean skipNullElement, Transformer<T, S> transformer) {
        if (isNullOrEmpty(collection) || transformer == null) {
            return new HashSet<>(0);
        }

        // Elements that map to equal values collapse, so the set can be smaller than the input.
        Set<S> rst = new HashSet<>(collection.size());
        for (T element : collection) {
            S e = transformer.transform(element);
            if (skipNullElement && e == null) {
                continue;
            }
            rst.add(e);
        }
        return rst;
    }

    /**
     * 过滤集合中的元素，新集合仅保留满足条件的元素
     * @param collection 要映射的集合
     * @param transformer 过滤函数
     * @return 新集合
     * @param <T> 原集合中的元素类型
     */
    @NonNull
    public static <T> List<T> filter(Collection<T> collection, Transformer<T, Boolean> transformer) {
        if (isNullOrEmpty(collection) || transformer == null) {
            return new ArrayList<>(0);
        }

        ArrayList<T> rst = new ArrayList<>();
        for (T e : collection) {
            if (Boolean.TRUE.equals(transformer.transform(e))) {
                rst.add(e);
            }
        }
        return rst;
    }

    /**
     * 将一个数组转换为列表。
     *
     * @param rawSet 给定的数组
     * @param <T> 集合中的元素的类型
     * @return 包含数组中的元素的列表
     */
    @SafeVarargs
    public static <T> ArrayList<T> arrayToList(@Nullable T... rawSet) {
        // Copies into a new ArrayList so the result can grow, unlike the fixed-size view from
        // Arrays.asList.
        if (rawSet == null || rawSet.length <= 0) {
            return new ArrayList<>(0);
        }
        return new ArrayList<>(Arrays.asList(rawSet));
    }

    public static <T> boolean anyMatch(
            Collection<T> collection, Transformer<T, Boolean> transformer) {
        // Relies on findFirst returning non-null, so a collection whose only match is a null
        // element yields false.
        return findFirst(collection, transformer) != null;
    }

    public static <T> boolean equalsInOrder(
            @Nullable Collection<T> a, @Nullable Collection<T> b) {
        // Two nulls count as equal; null against non-null does not.
        if (a == null || b == null) {
            return a == b;
        }

        Iterator<T> iterator1 = a.iterator();
        Iterator<T> iterator2 = b.iterator();
        // Elements are compared pairwise with Objects.equals; a longer a fails inside the loop,
        // and the final check fails a longer b. Example: [1,2] against [1,2,3] leaves 3 in b, so
        // false.
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }

            T element1 = iterator1.next();
            T element2 = iterator2.next();
            if (!Objects.equals(element1, element2)) {
                return false;
            }
        }

        return !iterator2.hasNext();
    }

    public static <T> int sizeOf(Collection<T> collection) {
        return sizeOrDefault(collection, 0);
    }

    /**
     * Uses the join path, which iterates the collection directly with no snapshot and lets
     * exceptions propagate.
     */
    public static <T> String joinAsString(Collection<T> collection) {
        return join(collection, ", ");
    }

    /**
     * Mutable list of size 1; may hold a single null.
     */
    public static <T> ArrayList<T> singletonList(@Nullable T t) {
        ArrayList<T> rst = new ArrayList<>(1);
        rst.add(t);
        return rst;
    }

    public static HashSet<String> toStringSet(@Nullable JSONArray array) {
        if (array == null) {
            return new HashSet<>(0);
        }
        int arraySize = array.length();
        if (arraySize == 0) {
            return new HashSet<>(0);
        }
        // Duplicate strings collapse, so the set can be smaller than the array.
        HashSet<String> rst = new HashSet<>(arraySize);
        for (int i = 0; i < arraySize; ++i) {
            String e;
            try {
                e = array.getString(i);
            } catch (JSONException jsonError) {
                jsonError.printStackTrace();
                continue;
            }
            rst.add(e);
        }
        return rst;
    }

    /**
     * Predicate that accepts every element; firstOrNull uses it to take the first one.
     */
    private static Boolean alwaysTrue(Object ignore) {
        return true;
    }

    public static <T> boolean isNotEmpty(Collection<T> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 将集合中的元素映射到另一个集合中的元素
     * @param collection 要映射的集合
     * @param transformer 映射函数
     * @return 新集合
     * @param afterTransformedSkipNull 是否跳过转换函数返回值为 null 的新元素
     * @param <T> 原集合中的元素类型
     * @param <S> 新集合中的元素类型
     */
    @NonNull
    public static <T, S> ArrayList<S> mapToArrayList(
            Collection<T> collection,
            boolean afterTransformedSkipNull,
            Transformer<T, S> transformer) {
        if (isNullOrEmpty(collection) || transformer == null) {
            return new ArrayList<>(0);
        }

        ArrayList<S> rst = new ArrayList<>(collection.size());
        for (T t : collection) {
            S s = transformer.transform(t);
            if (afterTransformedSkipNull && s == null) {
                continue;
            }
            rst.add(s);
        }
        return rst;
    }

    /**
     * 从集合中移除所有符合条件的元素。
     *
     * @param collection 被移除元素的集合
     * @param transformer 移除条件
     * @param <T> 集合中元素的类型
     * @return 如果集合中移除了元素则返回 true，否则返回 false
     */
    public static <T> boolean removeIf(
            Collection<T> collection, Transformer<T, Boolean> transformer) {
        boolean rst = false;
        if (isNullOrEmpty(collection) || transformer == null) {
            return rst;
        }

        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (Boolean.TRUE.equals(transformer.transform(t))) {
                iterator.remove();
                rst = true;
            }
        }
        return rst;
    }

    /**
     * True only for a non-null collection with no elements.
     */
    public static <T> boolean isEmptyNotNull(Collection<T> collection) {
        return collection != null && collection.isEmpty();
    }

    /**
     * 合并两个有序的列表
     */
    public static <T> List<T> mergeSorted(
            List<T> a, List<T> b, int limit, Comparator<T> comparator) {
        // Both lists must already be sorted by comparator; the result interleaves them in that
        // order.
        if (isNullOrEmpty(a) && isNullOrEmpty(b) || comparator == null) {
            return new ArrayList<>(0);
        }

        int listASize = sizeOf(a);
        int listBSize = sizeOf(b);
        // A limit of 0 or less means no limit; any limit is then capped at the combined size.
        if (limit <= 0) {
            limit = listASize + listBSize;
        }
        limit = Math.min(limit, listASize + listBSize);

        // With one list empty, the other is returned as a subList view of its first limit
        // elements, not as a copy.
        if (isNullOrEmpty(a)) {
            return b.subList(0, limit);
        } else if (isNullOrEmpty(b)) {
            return a.subList(0, limit);
        }

        Iterator<T> aIterator = a.iterator();
        Iterator<T> bIterator = b.iterator();
        // Both lists are non-empty here, so each iterator has a first element.
        T aElement = aIterator.next();
        T bElement = bIterator.next();
        int count = 0;
        List<T> rst = new ArrayList<>();

        while (true) {
            // Ties take from a first. When one list runs out, the other list's pending element is
            // appended and the loop ends. Example a=[1,3], b=[2], limit 3: add 1 and advance a to
            // 3; 3>2 adds 2; b is exhausted, so 3 is appended, giving [1,2,3].
            if (comparator.compare(aElement, bElement) <= 0) {
                rst.add(aElement);
                count += 1;
                if (count >= limit) {
                    return rst;
                }
                if (aIterator.hasNext()) {
                    aElement = aIterator.next();
                } else {
                    rst.add(bElement);
                    break;
                }
            } else {
                rst.add(bElement);
                count += 1;
                if (count >= limit) {
                    return rst;
                }
                if (bIterator.hasNext()) {
                    bElement = bIterator.next();
                } else {
                    rst.add(aElement);
                    break;
                }
            }
        }

        // Counts the pending element added at the break, then copies what is left of whichever
        // iterator still has elements, up to limit.
        count += 1;
        while (aIterator.hasNext() && count < limit) {
            rst.add(aIterator.next());
            count += 1;
        }

        while (bIterator.hasNext() && count < limit) {
            rst.add(bIterator.next());
            count += 1;
        }
        return rst;
    }

    /**
     * 对列表中的元素根据给定的比较器在原列表上进行排序。
     *
     * @param list 需要进行排序的列表
     * @param comparator 比较器
     */
    public static <T> void sortInPlace(List<T> list, Comparator<T> comparator) {
        // Sorts an array snapshot, then writes each element back through ListIterator.set, so the
        // list must support set but not add or remove. The raw Comparator cast lets Arrays.sort
        // accept Object[].
        Object[] tmp = list.toArray();
        Arrays.sort(tmp, (Comparator) comparator);
        ListIterator<T> iterator = list.listIterator();
        for (Object t : tmp) {
            iterator.next();
            iterator.set((T) t);
        }
    }

    /**
     * 类似于最常见的字符串拼接方法 Join
     *
     * @param collection 要连接的集合
     * @param separator 要连接的分隔符
     * @return 连接后的字符串
     */
    public static <T> String joinWithSeparator(
            Collection<T> collection, String separator) {
        return joinWithTransform(collection, separator, String::valueOf);
    }

    public static <T> String joinWithTransform(
            Collection<T> collection,
            String separator,
            Transformer<T, String> transformer) {
        return joinWithAffixesSafe(collection, separator, "", "", transformer);
    }

    public static <T> String joinWithAffixesSafe(
            Collection<T> collection,
            String separator,
            String prefix,
            String suffix,
            Transformer<T, String> transformer) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);

        if (isNotEmpty(collection)) {
            try {
                // Iterates a CopyOnWriteArrayList copy so changes to the source during formatting
                // do not break the loop.
                CopyOnWriteArrayList<T> copy = new CopyOnWriteArrayList<>(collection);

                int i = 0;
                for (T t : copy) {
                    if (i++ > 0) {
                        sb.append(separator);
                    }
                    sb.append(transformer.transform(t));
                }
            } catch (Exception e) {
                // Any exception, including one from the transformer, is written into the text
                // instead of thrown, and prefix and suffix still frame it.
                sb.append(e);
            }
        }

        sb.append(suffix);
        return sb.toString();
    }

    /**
     * 将集合分组，类似于 SQL 中的 GROUP BY
     *
     * @param collection 要分组的集合
     * @param skipNullKey 若分组后的键值为 null 是否跳过
     * @param keySelector 用于获取分组键的函数
     * @return 分组结果
     */
    public static <T, S> HashMap<S, ArrayList<T>> groupBy(
            Collection<T> collection,
            boolean skipNullKey,
            Transformer<T, S> keySelector) {
        if (isNullOrEmpty(collection) || keySelector == null) {
            return new HashMap<>(0);
        }

        HashMap<S, ArrayList<T>> rst = new HashMap<>();
        for (T t : collection) {
            S key = keySelector.transform(t);
            // Without skipNullKey, null keys form their own group, which HashMap permits.
            if (skipNullKey && key == null) {
                continue;
            }

            ArrayList<T> group = rst.get(key);
            // Groups keep the input order of their members.
            if (group == null) {
                group = new ArrayList<>();
                rst.put(key, group);
            }
            group.add(t);
        }
        return rst;
    }

    @Nullable
    public static <T> T firstOrNull(@Nullable Collection<T> collection) {
        // Returns the first element in iteration order, or null when the collection is empty,
        // null, or starts with null.
        return findFirst(collection, CollectionUtils2::alwaysTrue);
    }

    /**
     * 寻找列表中第一个满足条件元素的下标
     *
     * @param list 要寻找的列表
     * @param transformer 判断元素是否满足条件的函数
     * @return 第一个满足条件的元素的下标
     */
    public static <T> int indexOfMatch(List<T> list, Transformer<T, Boolean> transformer) {
        if (isNullOrEmpty(list) || transformer == null) {
            return -1;
        }

        ListIterator<T> iterator = list.listIterator();
        while (iterator.hasNext()) {
            // nextIndex is read before next, so index matches the element returned.
            int index = iterator.nextIndex();
            T t = iterator.next();
            if (Boolean.TRUE.equals(transformer.transform(t))) {
                return index;
            }
        }
        return -1;
    }
    /**
     * 寻找列表中最大的元素的下标，若存在多个相同最大值，取最小下标
     *
     * @param list 要寻找的列表
     * @param comparator 比较器
     * @return 最大值的下标
     */
    public static <T> int indexOfMax(
            List<T> list, Comparator<T> comparator) {
        if (isNullOrEmpty(list) || comparator == null) {
            return -1;
        }

        Iterator<T> iterator = list.iterator();
        T max = iterator.next();
        int maxIndex = 0;
        int index = 1;
        while (iterator.hasNext()) {
            T t = iterator.next();
            // Strict less-than keeps the earliest of equal maxima. Example [3,7,7]: index 1 wins,
            // and index 2 does not replace it.
            if (comparator.compare(max, t) < 0) {
                max = t;
                maxIndex = index;
            }
            index += 1;
        }
        return maxIndex;
    }

    public static <T> int sizeOrDefault(Collection<T> collection, int defaultValue) {
        return collection != null ? collection.size() : defaultValue;
    }

    /**
     * 均分列表元素
     *
     * @param list 被分割的集合
     * @param chunkSize 每次拆分子列表的容量大小
     * @param startIndex 从此索引开始均分
     * @param endIndex 到此索引均分结束
     */
    public static <T> List<List<T>> chunkSubLists(
            List<T> list, int chunkSize, Integer startIndex, Integer endIndex) {
        if (isNullOrEmpty(list) || chunkSize <= 0) {
            return new ArrayList<>(0);
        }

        int sizeWholeList = list.size();
        // Out-of-range or null bounds are clamped to the list; an empty range gives an empty list.
        if (startIndex == null || startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex == null || endIndex > sizeWholeList) {
            endIndex = sizeWholeList;
        }
        if (startIndex >= endIndex) {
            return new ArrayList<>(0);
        }

        List<List<T>> rst = new ArrayList<>();
        for (int i = startIndex; i < endIndex; i += chunkSize) {
            // Each chunk is a subList view of list. Example: size 10, chunkSize 4, both bounds
            // null gives [0,4), [4,8), [8,10).
            rst.add(list.subList(i, Math.min(i + chunkSize, endIndex)));
        }
        return rst;
    }

    /**
     * 类似于最常见的字符串拼接方法 Join
     */
    public static <T> String join(
            Collection<T> collection, String separator) {
        return joinMapped(collection, separator, String::valueOf);
    }

    public static <T> String joinMapped(
            Collection<T> collection, String separator, Transformer<T, String> strMapper) {
        return joinWithAffixes(collection, separator, "", "", strMapper);
    }

    public static <T> String joinWithAffixes(
            Collection<T> collection,
            String separator,
            String prefix,
            String suffix,
            Transformer<T, String> strMapper) {
        StringBuilder sb = new StringBuilder();
        // A null or empty collection gives just prefix plus suffix.
        if (isNullOrEmpty(collection)) {
            return prefix + suffix;
        }

        int i = 0;
        for (T t : collection) {
            if (i++ > 0) {
                sb.append(separator);
            }
            sb.append(strMapper.transform(t));
        }
        return prefix + sb + suffix;
    }

    /**
     * 将收集的元素分批次回调
     *
     * @param collection 要被分批次回调的集合
     * @param chunkSize 每次回调集合的容量大小
     * @param callback 回调方法
     * @param <T> 集合元素类型
     */
    public static <T> void processInChunks(
            Collection<T> collection, int chunkSize, Callback2<Collection<T>> callback) {
        if (isNullOrEmpty(collection) || chunkSize <= 0 || callback == null) {
            return;
        }

        int collectionSize = collection.size();
        LogConfig.I("processInChunks size = " + collectionSize);

        // A collection that fits in one chunk is passed as the same object; larger ones are copied
        // into new lists of at most chunkSize. Example: 5 items with chunkSize 2 give chunks of 2,
        // 2 and 1.
        if (collectionSize <= chunkSize) {
            callback.callback(collection);
        } else {
            List<T> chunk = new ArrayList<>(chunkSize);
            for (T t : collection) {
                chunk.add(t);
                if (chunk.size() >= chunkSize) {
                    callback.callback(chunk);
                    // A fresh list is made instead of clearing the old one, so a callback may keep
                    // the chunk it got.
                    chunk = new ArrayList<>(chunkSize);
                }
            }
            if (!chunk.isEmpty()) {
                callback.callback(chunk);
            }
        }
    }
}
