// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.http.util.HttpUtils (not served).
package com.netease.nimlib.net.http.util;

public class HttpUtils {

    public static void closeQuietly(java.io.InputStream inputStream) {
    }

    public static void configure(java.net.HttpURLConnection httpURLConnection, int value, int value2, Object obj, java.lang.String text) {
    }

    public static java.net.HttpURLConnection openConnection(java.lang.String text, java.lang.String text1) {
        return null;
    }

    public static String readStream(java.io.InputStream inputStream) {
        return null;
    }

    public static void setHeaders(java.net.HttpURLConnection httpURLConnection, java.util.Map<java.lang.String,java.lang.String> map) {
    }
}
