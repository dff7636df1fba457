// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.NetworkUtils (not served).
package com.netease.nimlib.util;

public class NetworkUtils {

    public static boolean isNetworkConnected(android.content.Context context) {
        return false;
    }
}
