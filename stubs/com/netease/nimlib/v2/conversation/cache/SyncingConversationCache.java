// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.SyncingConversationCache (not served).
package com.netease.nimlib.v2.conversation.cache;

public class SyncingConversationCache {

    private static final SyncingConversationCache INSTANCE = new SyncingConversationCache();

    public static SyncingConversationCache getInstance() {
        return INSTANCE;
    }

    public void processSyncNotifies() {
    }

    private boolean ready;

    public void setReady(boolean enabled) {
        this.ready = enabled;
    }
}
