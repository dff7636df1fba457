// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.model.NetworkInfo2 (not served).
package com.netease.nimlib.network.model;

public class NetworkInfo2 {

    public static android.os.Parcelable.Creator<T> CREATOR;

    private java.lang.Integer type;

    public java.lang.Integer getType() {
        return type;
    }

    public static long toJsonArray(boolean enabled, java.util.List<com.netease.nimlib.network.model.NetworkInfo2> list) {
        return 0;
    }

    public static class T {
    }
}
