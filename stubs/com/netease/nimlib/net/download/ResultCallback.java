// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.download.ResultCallback (not served).
package com.netease.nimlib.net.download;

public class ResultCallback {

    public static boolean isExpired(java.lang.String text) {
        return false;
    }

    /** The address is requested as it is. */
    public static java.lang.String toRequestUrl(java.lang.String text) {
        return text;
    }
}
