// Stand-in for the NetEase IM SDK class com.netease.nimlib.concurrent.executor.HandlerProvider (not served): a
// handler on the SDK's own background thread, created on first use.
package com.netease.nimlib.concurrent.executor;

public class HandlerProvider {

    private static android.os.Handler handler;

    public static synchronized android.os.Handler getHandler(android.content.Context context) {
        if (handler == null) {
            android.os.HandlerThread thread = new android.os.HandlerThread("nim-background");
            thread.start();
            handler = new android.os.Handler(thread.getLooper());
        }
        return handler;
    }
}
