// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Network.Websocket.WebsocketProbe (not served).
package com.netease.yunxin.artemis.Network.Websocket;

public class WebsocketProbe {

    public static class ResultCallback {
    
    public void onResult(int code, boolean isSuccess, java.lang.String message) {
    }

    public void notifyResult(int value, boolean enabled, java.lang.String text, java.util.List<java.lang.String> list) {
    }
}

    public Object client;

    public Object webSocket;

    public void release() {
    }
}
