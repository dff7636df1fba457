// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LinkAddress (not served).
package com.netease.nimlib.push.net.lbs;

public class LinkAddress {

    public static class LinkType {
    }

    private Object linkType;

    public Object getLinkType() {
        return linkType;
    }

    private long timeout;

    public void setTimeout(long value) {
        this.timeout = value;
    }
}
