// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Network.Websocket.WebsocketProbeConfig (not
// served): where a websocket probe connects and how long it waits (milliseconds).
package com.netease.yunxin.artemis.Network.Websocket;

public class WebsocketProbeConfig {

    public long callTimeout = 5000;

    public long connectTimeout = 5000;

    public long readTimeout = 5000;

    public long timeout = 5000;

    public long writeTimeout = 5000;

    public WebsocketProbeConfig(java.lang.String text, java.lang.String text1) {
        this.url = java.lang.String.format("wss://%s:%s/websocket", text, text1);
    }

    private java.lang.String url;

    public java.lang.String getUrl() {
        return url;
    }

    @Override
    public java.lang.String toString() {
        return url;
    }
}
