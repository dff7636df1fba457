// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.SyncHelper (not served).
package com.netease.nimlib.biz;

public class SyncHelper {

    public static void markFriendSynced(java.lang.Object obj) {
    }

    public static void markUserSynced(java.lang.Object obj) {
    }
}
