// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Network.Websocket.WebsocketProbeConfig (not served).
package com.netease.yunxin.artemis.Network.Websocket;

public class WebsocketProbeConfig {

    public long callTimeout;

    public long connectTimeout;

    public long readTimeout;

    public long timeout;

    public long writeTimeout;

    public WebsocketProbeConfig(java.lang.String text, java.lang.String text1) {
    }

    private java.lang.String url;

    public java.lang.String getUrl() {
        return url;
    }
}
