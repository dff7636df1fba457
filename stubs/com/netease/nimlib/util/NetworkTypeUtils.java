// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.NetworkTypeUtils (not served): the type of the
// active network (ConnectivityManager.TYPE_*, -1 when there is none).
package com.netease.nimlib.util;

public class NetworkTypeUtils {

    @SuppressWarnings("deprecation")
    private static android.net.NetworkInfo active(android.content.Context context) {
        if (context == null) {
            return null;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkType(android.content.Context context) {
        android.net.NetworkInfo info = active(context);
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static boolean isMobileConnected(android.content.Context context) {
        return getNetworkType(context) == android.net.ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isNetworkConnected(android.content.Context context) {
        return getNetworkType(context) != -1;
    }

    public static boolean isWifiConnected(android.content.Context context) {
        return getNetworkType(context) == android.net.ConnectivityManager.TYPE_WIFI;
    }
}
