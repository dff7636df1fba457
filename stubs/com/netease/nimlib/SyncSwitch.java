// Stand-in for the NetEase IM SDK class com.netease.nimlib.SyncSwitch (not served).
package com.netease.nimlib;

public class SyncSwitch {

    private static boolean cloudSyncEnabled;

    public static boolean isCloudSyncEnabled() {
        return cloudSyncEnabled;
    }
}
