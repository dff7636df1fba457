package com.netease.nimlib.util;

import java.util.LinkedList;

/**
 * 近期元素集合
 *
 * @param <E> 元素类型
 */
public class RecentItemSet<E> {

    private final int capacity;
    private LinkedList<E> items = new LinkedList<>();

    /**
     * 构造一个能持有100个最近元素的元素集合
     */
    public RecentItemSet() {
        capacity = 100;
    }

    /**
     * 构造一个能够持有指定个数的最近元素的元素集合
     *
     * @param capacity 集合持有的最近元素的个数，为负数或零时使用100
     */
    public RecentItemSet(int capacity) {
        // Capacity of zero or below falls back to 100.
        if (capacity <= 0) {
            this.capacity = 100;
        } else {
            this.capacity = capacity;
        }
    }

    /**
     * 将元素添加进集合中，集合已满时最旧的元素将被删除
     *
     * @param item 新加入集合的元素
     * @return 添加结果
     */
    public boolean addRecent(E item) {
        // Evicts the oldest entry first, so size stays at capacity; duplicates are kept as
        // separate entries.
        if (items.size() >= capacity) {
            items.removeFirst();
        }
        return items.add(item);
    }

    /**
     * 检查给定元素是否已经存在于集合中
     *
     * @param item 给定的元素
     * @return 存在性
     */
    public boolean contains(E item) {
        // Linear scan over at most capacity elements.
        return items.contains(item);
    }

}
