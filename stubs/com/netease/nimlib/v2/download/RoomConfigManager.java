// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.download.RoomConfigManager (not served).
package com.netease.nimlib.v2.download;

public class RoomConfigManager {

    public static boolean isExpired(java.lang.String text) {
        return false;
    }

    public static java.lang.String resolveUrl(java.lang.String text) {
        return null;
    }
}
