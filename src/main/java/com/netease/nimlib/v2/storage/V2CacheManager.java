/*
 * Process-wide singleton that keeps three keyed stores: pending upload requests and upload tasks,
 * both keyed by task id in concurrent maps, and a small string cache. Callers pair each put with a
 * remove on the same task id, and remove returns the stored entry or null if none.
 */
package com.netease.nimlib.v2.storage;

import android.util.LruCache;

import com.netease.nimlib.net.transfer.upload.UploadManager;
import com.netease.nimlib.v2.upload.V2FileUploader;

import java.util.concurrent.ConcurrentHashMap;

public class V2CacheManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static V2CacheManager instance = new V2CacheManager();
    private ConcurrentHashMap<String, UploadManager.UploadTask> pendingRequests = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, V2FileUploader.Task> uploadTasks = new ConcurrentHashMap<>();
    /**
     * LruCache counts each entry as size 1 by default, so it holds at most 100 strings and evicts
     * the least recently used one first.
     */
    private LruCache<String, String> lruCache = new LruCache<>(100);

    private V2CacheManager() {
    }

    public static V2CacheManager getInstance() {
        return instance;
    }

    public V2FileUploader.Task removeUploadTask(String taskId) {
        return uploadTasks.remove(taskId);
    }

    public String getCachedString(String key) {
        return lruCache.get(key);
    }

    public void putRequest(String taskId, UploadManager.UploadTask request) {
        pendingRequests.put(taskId, request);
    }

    public UploadManager.UploadTask removeRequest(String taskId) {
        return pendingRequests.remove(taskId);
    }

    public void putUploadTask(String taskId, V2FileUploader.Task uploadTask) {
        uploadTasks.put(taskId, uploadTask);
    }

    public void putCachedString(String key, String value) {
        lruCache.put(key, value);
    }
}
