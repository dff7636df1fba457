// Stand-in for the XDroidMvp framework (not served): logging through android.util.Log.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

public class XLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, String.format(msg, args));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
