// Stand-in for the NetEase IM SDK class com.netease.nimlib.common.thread.ThreadManager (not served): hands out
// handlers, each on its own started thread of the given name.
package com.netease.nimlib.common.thread;

public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public android.os.Handler newHandler(java.lang.String text) {
        android.os.HandlerThread thread = new android.os.HandlerThread(text);
        thread.start();
        return new android.os.Handler(thread.getLooper());
    }
}
