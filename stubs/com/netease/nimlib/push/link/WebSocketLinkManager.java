// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.link.WebSocketLinkManager (not served).
package com.netease.nimlib.push.link;

public class WebSocketLinkManager {

    private static final WebSocketLinkManager INSTANCE = new WebSocketLinkManager();

    public static WebSocketLinkManager getInstance() {
        return INSTANCE;
    }

    private com.netease.nimlib.push.net.lbs.LinkAddress linkAddress;

    public com.netease.nimlib.push.net.lbs.LinkAddress getLinkAddress() {
        return linkAddress;
    }

    public void onLinkFailed(com.netease.nimlib.push.net.lbs.LinkAddress linkAddress) {
    }
}
