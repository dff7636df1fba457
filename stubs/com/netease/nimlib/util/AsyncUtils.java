// Stand-in for the NetEase IM SDK async/time helper (not served): clock readings used for timeouts and
// time stamps, and the one-result callback of asynchronous helpers.
package com.netease.nimlib.util;

import android.os.SystemClock;

public class AsyncUtils {

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    /** Monotonic milliseconds (elapsed realtime), for measuring timeouts. */
    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public static long getTimestamp() {
        return now();
    }

    /** Wall-clock milliseconds. */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** Monotonic milliseconds, as written in logs next to the wall clock. */
    public static long elapsedMillis() {
        return now();
    }
}
