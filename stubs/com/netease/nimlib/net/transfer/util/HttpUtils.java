// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.util.HttpUtils (not served).
package com.netease.nimlib.net.transfer.util;

public class HttpUtils {

    public static void close(java.io.InputStream inputStream) {
    }

    public static void configure(java.net.HttpURLConnection httpURLConnection, int value, int value2, Object obj, java.lang.String text) {
    }

    public static java.net.HttpURLConnection open(java.lang.String text, java.lang.String text1) {
        return null;
    }

    public static String readString(java.io.InputStream inputStream) {
        return null;
    }
}
