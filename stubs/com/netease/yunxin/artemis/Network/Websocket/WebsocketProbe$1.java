// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Network.Websocket.WebsocketProbe$1 (not
// served; the name is the decompiler's name of the probe's socket listener): ends the connect wait when the
// socket opens or fails, reports the result and releases the probe.
package com.netease.yunxin.artemis.Network.Websocket;

public class WebsocketProbe$1 extends okhttp3.WebSocketListener {

    private final WebsocketProbe probe;
    private final WebsocketProbe.ResultCallback callback;
    private final java.util.List<java.lang.String> logs;
    private final java.util.concurrent.CountDownLatch connectLatch;
    private final WebsocketProbeConfig config;

    public WebsocketProbe$1(WebsocketProbe probe, WebsocketProbe.ResultCallback callback, java.util.List<java.lang.String> logs, java.util.concurrent.CountDownLatch connectLatch, WebsocketProbeConfig config) {
        this.probe = probe;
        this.callback = callback;
        this.logs = logs;
        this.connectLatch = connectLatch;
        this.config = config;
    }

    @Override
    public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
        logs.add(java.lang.String.format("onOpen %s", new java.util.Date().getTime()));
        connectLatch.countDown();
        callback.notifyResult(0, true, java.lang.String.format("open: %s", config), logs);
        probe.release();
    }

    @Override
    public void onFailure(okhttp3.WebSocket webSocket, java.lang.Throwable t, okhttp3.Response response) {
        logs.add(java.lang.String.format("onFailure %s %s", new java.util.Date().getTime(), t));
        connectLatch.countDown();
        int code = response == null ? -1 : response.code();
        callback.notifyResult(code, false, java.lang.String.format("failure: %s %s", config, t), logs);
        probe.release();
    }
}
