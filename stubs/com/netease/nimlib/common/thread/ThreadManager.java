// Stand-in for the NetEase IM SDK class com.netease.nimlib.common.thread.ThreadManager (not served).
package com.netease.nimlib.common.thread;

public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public android.os.Handler newHandler(java.lang.String text) {
        return null;
    }
}
