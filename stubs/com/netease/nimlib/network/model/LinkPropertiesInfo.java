// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.model.LinkPropertiesInfo (not served).
package com.netease.nimlib.network.model;

public class LinkPropertiesInfo {

    public static android.os.Parcelable.Creator<T> CREATOR;

    public static long toJsonArray(boolean enabled, java.util.List<com.netease.nimlib.network.model.LinkPropertiesInfo> list) {
        return 0;
    }

    public static class T {
    }
}
