// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.link.QuicLinkManager (not served).
package com.netease.nimlib.push.link;

public class QuicLinkManager {

    private static final QuicLinkManager INSTANCE = new QuicLinkManager();

    public static QuicLinkManager getInstance() {
        return INSTANCE;
    }

    private com.netease.nimlib.push.net.lbs.LinkAddress linkAddress;

    public com.netease.nimlib.push.net.lbs.LinkAddress getLinkAddress() {
        return linkAddress;
    }

    public void onLinkFailed(com.netease.nimlib.push.net.lbs.LinkAddress linkAddress) {
    }
}
