// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.NetworkUtil (not served): whether the device has
// a connected network, from the ConnectivityManager.
package com.netease.nimlib.util;

public class NetworkUtil {

    public static boolean isNetAvailable(android.content.Context context) {
        return isNetworkAvailable(context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(android.content.Context context) {
        if (context == null) {
            return false;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
