// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.NetworkUtil (not served).
package com.netease.nimlib.util;

public class NetworkUtil {

    public static boolean isNetAvailable(android.content.Context context) {
        return false;
    }

    public static boolean isNetworkAvailable(android.content.Context context) {
        return false;
    }
}
