// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LinkAddress (not served): the address a link
// connects to, with its link type (TCP unless set) and the connect timeout given to it.
package com.netease.nimlib.push.net.lbs;

public class LinkAddress {

    public enum LinkType {
        TCP, WEBSOCKET, QUIC
    }

    private LinkType linkType = LinkType.TCP;

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    private long timeout;

    public void setTimeout(long value) {
        this.timeout = value;
    }

    public long getTimeout() {
        return timeout;
    }
}
