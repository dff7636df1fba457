package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.netease.nimlib.ai.cache.AIUserAndItem;
import com.netease.nimlib.ai.cache.AiRequestInfo;
import com.netease.nimlib.ai.model.AIRequest;
import com.netease.nimlib.util.BoundedSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AI请求缓存类
 * 专门处理AI请求相关的缓存逻辑
 */
public class AiRequestCache {

    /**
     * 获取单例实例
     */
    public static AiRequestCache getInstance() {
        // Holder-class idiom: the instance is built lazily on first call, and the JVM's class
        // initialization makes that creation happen exactly once across threads.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例持有者
     */
    private static class SingletonHolder {
        private static final AiRequestCache INSTANCE = new AiRequestCache();
    }

    private AiRequestCache() {
    }

    // 最近处理的消息ID缓存
    private final BoundedSet<String> recentIds = new BoundedSet<>(1000);
    
    // 失败消息ID缓存
    private final BoundedSet<String> failedIds = new BoundedSet<>(100);


    // AI请求缓存：requestId -> AiRequestInfo
    private final ConcurrentHashMap<String, AiRequestInfo> requests = new ConcurrentHashMap<>();

    // AI消息缓存：会话ID -> 排序后的AIUserAndItem
    private final ConcurrentHashMap<String, SortedSet<AIUserAndItem>> sortedItems = new ConcurrentHashMap<>();

    // AI Agent黑名单
    private Set<String> blacklist = Collections.synchronizedSet(new HashSet<>());

    /**
     * 清空请求缓存和排序后的消息缓存
     */
    public void clearAll() {
        // Blacklist, failed-ID and recent-ID sets are left untouched here; only requests and
        // per-conversation item sets are dropped.
        requests.clear();
        sortedItems.clear();
    }

    // ===== AI消息相关操作 =====
    
    /**
     * 添加AI请求缓存，已存在时更新请求和请求时间
     * 
     * @param request AI请求
     * @param requestTime 请求时间
     */
    public void cacheRequest(AIRequest request, long requestTime) {
        // Requests with a null or empty ID are silently ignored, so they can never be looked up
        // later.
        if (request != null && !TextUtils.isEmpty(request.getRequestId())) {
            AiRequestInfo requestInfo = requests.get(request.getRequestId());
            // Get-then-put is not atomic; two threads caching the same new ID at once may both
            // insert, and the later put wins.
            if (requestInfo != null) {
                requestInfo.setRequest(request);
                requestInfo.setRequestTime(requestTime);
            } else {
                requests.put(request.getRequestId(), new AiRequestInfo(request, requestTime));
            }
        }
    }

    /**
     * 空实现
     */
    public void release() {
    }

    /**
     * 获取AI请求缓存
     * 
     * @param requestId 请求ID
     * @return AI请求
     */
    public AIRequest getRequest(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        AiRequestInfo requestInfo = requests.get(requestId);
        return requestInfo != null ? requestInfo.getRequest() : null;
    }
    
    /**
     * 获取AI请求时间
     * 
     * @param requestId 请求ID
     * @return AI请求时间
     */
    public long getRequestTime(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return 0;
        }
        AiRequestInfo requestInfo = requests.get(requestId);
        return requestInfo != null ? requestInfo.getRequestTime() : 0;
    }
    
    /**
     * 更新AI请求时间
     * 
     * @param requestId 请求ID
     * @param requestTime 请求时间
     */
    public void updateRequestTime(String requestId, long requestTime) {
        if (!TextUtils.isEmpty(requestId)) {
            AiRequestInfo requestInfo = requests.get(requestId);
            if (requestInfo != null) {
                requestInfo.setRequestTime(requestTime);
            }
        }
    }
    
    /**
     * 移除AI请求缓存
     * 
     * @param requestId 请求ID
     */
    public void removeRequest(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            requests.remove(requestId);
        }
    }

    /**
     * 获取排序后的消息列表
     * 
     * @param conversationId 会话ID
     * @return 排序后的消息列表
     */
    public SortedSet<AIUserAndItem> getSortedItems(String conversationId) {
        return TextUtils.isEmpty(conversationId) ? null : sortedItems.get(conversationId);
    }
    
    /**
     * 添加排序后的消息
     * 
     * @param conversationId 会话ID
     * @param emptyList 消息项列表
     * @return 排序后的消息
     */
    public SortedSet<AIUserAndItem> putItems(String conversationId, List<AIUserAndItem> emptyList) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        } else {
            if (emptyList == null || emptyList.isEmpty()) {
                return sortedItems.get(conversationId);
            }
            // Check-then-put on the map is not atomic, so concurrent first inserts for one
            // conversation can each create a set and one set's items are lost.
            SortedSet<AIUserAndItem> items = sortedItems.get(conversationId);
            if (items == null) {
                // The set is keyed only by sort key: two items with equal getSortKey() compare as
                // 0, so the second is treated as a duplicate and not added.
                items = Collections.synchronizedSortedSet(new TreeSet<AIUserAndItem>(
                        (o1, o2) -> compareItems(o1, o2)
                ));
                sortedItems.put(conversationId, items);
            }
            // addAll on a synchronized wrapper locks the whole batch; iterating the returned set
            // still needs the caller to hold its lock.
            items.addAll(emptyList);
            return items;
        }
    }
    
    /**
     * 比较消息
     * 
     * @param o1 对象1
     * @param o2 对象2
     * @return 比较结果
     */
    private static int compareItems(AIUserAndItem o1, AIUserAndItem o2) {
        // Subtraction can overflow when keys have opposite signs and large magnitude, e.g.
        // Integer.MAX_VALUE - (-1) wraps negative and inverts the order.
        return o1.getSortKey() - o2.getSortKey();
    }
    
    /**
     * 添加排序后的消息项
     * 
     * @param conversationId 会话ID
     * @param aiUserAndItem 消息项
     * @return 排序后的消息
     */
    public SortedSet<AIUserAndItem> putItem(String conversationId, AIUserAndItem aiUserAndItem) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        } else {
            if (aiUserAndItem == null) {
                return sortedItems.get(conversationId);
            }
            SortedSet<AIUserAndItem> items = sortedItems.get(conversationId);
            if (items == null) {
                items = Collections.synchronizedSortedSet(new TreeSet<AIUserAndItem>(
                        (o1, o2) -> compareItemsByKey(o1, o2)
                ));
                sortedItems.put(conversationId, items);
            }
            // Same equal-sort-key rule as putItems: an item whose key matches an existing one is
            // dropped.
            items.add(aiUserAndItem);
            return items;
        }
    }

    /**
     * 比较消息项
     * 
     * @param o1 对象1
     * @param o2 对象2
     * @return 比较结果
     */
    private static int compareItemsByKey(AIUserAndItem o1, AIUserAndItem o2) {
        // Same ordering as compareItems, so sets built by putItem and putItems sort identically.
        return o1.getSortKey() - o2.getSortKey();
    }
    
    /**
     * 移除排序后的消息列表
     * 
     * @param conversationId 会话ID
     */
    public void removeSortedItems(String conversationId) {
        if (!TextUtils.isEmpty(conversationId)) {
            sortedItems.remove(conversationId);
        }
    }

    // ===== 黑名单相关操作 =====
    
    /**
     * 添加AI Agent到黑名单
     * 
     * @param agentId AI Agent ID
     */
    public synchronized void addToBlacklist(String agentId) {
        if (TextUtils.isEmpty(agentId)) {
            return;
        }
        blacklist.add(agentId);
    }
    
    /**
     * 检查AI Agent是否在黑名单中
     * 
     * @param agentId AI Agent ID
     * @return 是否在黑名单中
     */
    public synchronized boolean isBlacklisted(String agentId) {
        if (TextUtils.isEmpty(agentId)) {
            return false;
        }
        return blacklist.contains(agentId);
    }
    
    /**
     * 从黑名单移除AI Agent
     * 
     * @param agentId AI Agent ID
     */
    public synchronized void removeFromBlacklist(String agentId) {
        if (TextUtils.isEmpty(agentId)) {
            return;
        }
        blacklist.remove(agentId);
    }

    // ===== 失败和最近处理缓存相关操作 =====
    
    /**
     * 添加失败的消息ID
     * 
     * @param msgId 消息ID
     */
    public synchronized void addFailedId(String msgId) {
        // Empty IDs are never recorded, matching isFailedId which returns false for them.
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        // failedIds keeps at most 100 entries and recentIds at most 1000, so old IDs can stop
        // being reported once the bound is reached.
        failedIds.add(msgId);
    }
    
    /**
     * 检查消息是否失败过
     * 
     * @param msgId 消息ID
     * @return 是否失败过
     */
    public synchronized boolean isFailedId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        return failedIds.contains(msgId);
    }
    
    /**
     * 添加最近处理的消息ID
     * 
     * @param msgId 消息ID
     */
    public synchronized void addRecentId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        recentIds.add(msgId);
    }
    
    /**
     * 检查消息是否最近处理过
     * 
     * @param msgId 消息ID
     * @return 是否最近处理过
     */
    public synchronized boolean isRecentId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        return recentIds.contains(msgId);
    }

    // Requests whose stream has started answering: requestId -> elapsed realtime of the first chunk
    private final ConcurrentHashMap<String, Long> streamStates = new ConcurrentHashMap<>();

    // How long a request may wait for its answer before it is dropped
    private static final long REQUEST_TIMEOUT_MS = 5 * 60 * 1000L;

    public void onStreamResponse(String requestId) {
        if (requestId != null) {
            streamStates.putIfAbsent(requestId, android.os.SystemClock.elapsedRealtime());
        }
    }

    public void removeStreamState(String requestId) {
        if (requestId != null) {
            streamStates.remove(requestId);
        }
    }

    /** A request stops waiting for its answer. */
    public void removeTimeout(String requestId) {
        if (requestId != null) {
            AiRequestInfo requestInfo = requests.get(requestId);
            if (requestInfo != null) {
                requestInfo.setRequestTime(0);
            }
        }
    }

    /** Drops the requests that waited longer than the timeout. */
    public void checkTimeout() {
        long now = android.os.SystemClock.elapsedRealtime();
        for (java.util.Map.Entry<String, AiRequestInfo> e : requests.entrySet()) {
            long at = e.getValue().getRequestTime();
            if (streamStates.containsKey(e.getKey())) {
                continue;
            }
            if (at > 0 && now - at > REQUEST_TIMEOUT_MS) {
                requests.remove(e.getKey());
                streamStates.remove(e.getKey());
            }
        }
    }
}
