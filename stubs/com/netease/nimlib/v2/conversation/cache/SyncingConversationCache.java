// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.SyncingConversationCache (not served).
package com.netease.nimlib.v2.conversation.cache;

public class SyncingConversationCache {

    private static final SyncingConversationCache INSTANCE = new SyncingConversationCache();

    public static SyncingConversationCache getInstance() {
        return INSTANCE;
    }

    public void processSyncNotifies() {
    }

    private boolean hasMore;

    /** After a page of the cloud conversation pull: keeps its cursor for the next pull, and whether more remain. */
    public void updateCache(boolean hasMore, long cursor) {
        this.hasMore = hasMore;
        com.netease.nimlib.v2.prefs.V2SyncPrefs.setSyncConversationCursor(cursor);
    }

    private boolean ready;

    public void setReady(boolean enabled) {
        this.ready = enabled;
    }
}
