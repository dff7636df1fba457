// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.trace.TraceManager (not served).
package com.netease.nimlib.net.trace;

public class TraceManager {

    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void onConnectFailed() {
    }

    public void onTimeout() {
    }
}
