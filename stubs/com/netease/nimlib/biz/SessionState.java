// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.SessionState (not served).
package com.netease.nimlib.biz;

public class SessionState {

    private static boolean connected;

    public static boolean isConnected() {
        return connected;
    }
}
