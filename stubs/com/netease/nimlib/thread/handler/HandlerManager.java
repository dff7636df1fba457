// Stand-in for the NetEase IM SDK class com.netease.nimlib.thread.handler.HandlerManager (not served): one background thread
// with its Handler for each name.
package com.netease.nimlib.thread.handler;

public class HandlerManager {

    private static final HandlerManager INSTANCE = new HandlerManager();

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    private final java.util.Map<java.lang.String, android.os.Handler> handlers = new java.util.HashMap<>();

    public synchronized android.os.Handler getHandler(java.lang.String text) {
        android.os.Handler handler = handlers.get(text);
        if (handler == null) {
            android.os.HandlerThread thread = new android.os.HandlerThread(text);
            thread.start();
            handler = new android.os.Handler(thread.getLooper());
            handlers.put(text, handler);
        }
        return handler;
    }
}
