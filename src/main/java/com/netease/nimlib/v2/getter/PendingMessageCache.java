/*
 * Keeps one lazily created, process-wide map from a message's client id to a
 * ClientAntispamResultImpl, filled by addPending and emptied by takePending. Because take removes
 * the entry, each stored result can be read at most once.
 */
package com.netease.nimlib.v2.getter;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PendingMessageCache {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile PendingMessageCache instance;
    /**
     * A synchronized HashMap, so concurrent add and take calls are serialized.
     */
    private final Map<String, ClientAntispamResultImpl> pendingMessages = Collections.synchronizedMap(new HashMap<>());

    private PendingMessageCache() {
    }

    public static PendingMessageCache getInstance() {
        if (instance == null) {
            synchronized (PendingMessageCache.class) {
                if (instance == null) {
                    instance = new PendingMessageCache();
                }
            }
        }
        return instance;
    }

    public void addPending(V2NIMMessage message, ClientAntispamResultImpl result) {
        // A null message or result is ignored, so nothing is stored and no error is raised.
        if (message == null || result == null) {
            return;
        }
        // A second add with the same client id replaces the earlier result.
        pendingMessages.put(message.getMessageClientId(), result);
    }

    public ClientAntispamResultImpl takePending(String clientId) {
        // Returns null when nothing is stored for the id or it was already taken.
        return pendingMessages.remove(clientId);
    }
}
