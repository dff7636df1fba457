// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.BizSyncStore (not served).
package com.netease.nimlib.biz;

public class BizSyncStore {

    private static com.netease.nimlib.ipc.model.SyncTimeTags syncTags;

    public static com.netease.nimlib.ipc.model.SyncTimeTags getSyncTags() {
        return syncTags;
    }

    public static void saveSyncTimestamp(long value) {
    }

    public static long getTeamSyncTime(java.lang.String text) {
        return 0;
    }

    public static long getSuperTeamSyncTime(java.lang.String text) {
        return 0;
    }
}
