// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.AsyncUtils (not served).
package com.netease.nimlib.util;

public class AsyncUtils {

    public static class ResultCallback {
    }

    public static long currentTime() {
        return 0;
    }

    public static long currentTimeMillis() {
        return 0;
    }

    public static java.lang.Object[] elapsedMillis() {
        return null;
    }

    private static long timestamp;

    public static long getTimestamp() {
        return timestamp;
    }

    public static long now() {
        return 0;
    }

    public static long nowMillis() {
        return 0;
    }
}
