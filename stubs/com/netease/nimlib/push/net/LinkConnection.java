// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.LinkConnection (not served).
package com.netease.nimlib.push.net;

public class LinkConnection {

    private com.netease.nimlib.push.net.lbs.LinkAddress linkAddress;

    public com.netease.nimlib.push.net.lbs.LinkAddress getLinkAddress() {
        return linkAddress;
    }
}
