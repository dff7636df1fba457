// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.NetworkTypeUtils (not served).
package com.netease.nimlib.util;

public class NetworkTypeUtils {

    public static int getNetworkType(android.content.Context context) {
        return 0;
    }

    public static boolean isMobileConnected(android.content.Context context) {
        return false;
    }

    public static boolean isNetworkConnected(android.content.Context context) {
        return false;
    }

    public static boolean isWifiConnected(android.content.Context context) {
        return false;
    }
}
