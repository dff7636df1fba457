// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.http.util.HttpUtils (not served): plain
// HttpURLConnection helpers.
package com.netease.nimlib.net.http.util;

public class HttpUtils {

    public static void closeQuietly(java.io.InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /** Timeouts in milliseconds; a media type becomes the Content-Type. */
    public static void configure(java.net.HttpURLConnection httpURLConnection, int value, int value2, Object obj, java.lang.String text) {
        httpURLConnection.setConnectTimeout(value);
        httpURLConnection.setReadTimeout(value2);
        if (text != null) {
            httpURLConnection.setRequestProperty("Content-Type", text);
        }
    }

    public static java.net.HttpURLConnection openConnection(java.lang.String text, java.lang.String text1) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(text).openConnection();
        connection.setRequestMethod(text1);
        return connection;
    }

    /** The stream as UTF-8 text; null for a null stream or a read error. */
    public static String readStream(java.io.InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return null;
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static void setHeaders(java.net.HttpURLConnection httpURLConnection, java.util.Map<java.lang.String,java.lang.String> map) {
        if (map == null) {
            return;
        }
        for (java.util.Map.Entry<java.lang.String, java.lang.String> e : map.entrySet()) {
            httpURLConnection.setRequestProperty(e.getKey(), e.getValue());
        }
    }
}
