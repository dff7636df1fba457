// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.NetworkStateUtils (not served).
package com.netease.nimlib.network;

public class NetworkStateUtils {

    private static java.lang.Boolean internet;

    public static java.lang.Boolean hasInternet() {
        return internet;
    }

    public static java.lang.Boolean isConnected(android.content.Context context) {
        return context == null ? null : com.netease.nimlib.util.NetworkUtil.isNetworkAvailable(context);
    }

    private static java.lang.Boolean validated;

    public static java.lang.Boolean isValidated() {
        return validated;
    }

    public static boolean isNetworkAvailable(android.content.Context context) {
        return com.netease.nimlib.util.NetworkUtil.isNetworkAvailable(context);
    }
}
