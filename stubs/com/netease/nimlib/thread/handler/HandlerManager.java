// Stand-in for the NetEase IM SDK class com.netease.nimlib.thread.handler.HandlerManager (not served).
package com.netease.nimlib.thread.handler;

public class HandlerManager {

    private static final HandlerManager INSTANCE = new HandlerManager();

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    public Object getHandler(java.lang.String text) {
        return null;
    }
}
