// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Network.Websocket.WebsocketProbe (not
// served): one websocket connection attempt, made with okhttp, to a host a diagnosis task names.
package com.netease.yunxin.artemis.Network.Websocket;

public class WebsocketProbe {

    public static class ResultCallback {

        public void onResult(int code, boolean isSuccess, java.lang.String message) {
        }

        /** The log lines are joined into the message handed to onResult. */
        public void notifyResult(int value, boolean enabled, java.lang.String text, java.util.List<java.lang.String> list) {
            StringBuilder message = new StringBuilder(text == null ? "" : text);
            if (list != null) {
                for (java.lang.String line : list) {
                    message.append('\n').append(line);
                }
            }
            onResult(value, enabled, message.toString());
        }
    }

    public okhttp3.OkHttpClient client;

    public okhttp3.WebSocket webSocket;

    public void release() {
        if (webSocket != null) {
            webSocket.cancel();
            webSocket = null;
        }
        if (client != null) {
            client.dispatcher().executorService().shutdown();
            client = null;
        }
    }
}
