// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.RemoteAddress (not served).
package com.netease.nimlib.push.net.lbs;

public class RemoteAddress {

    public static class LbsRoute {
    
    private java.lang.String key;

    public java.lang.String getKey() {
        return key;
    }

    public static com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute QUIC;

    public static com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute WEBSOCKET;
}


    public java.lang.String host;

    public int port;

    public RemoteAddress(java.lang.String text, int value) {
        this.host = text;
        this.port = value;
    }

    /** From "host:port"; without a port the port is 0. */
    public RemoteAddress(java.lang.String text) {
        int colon = text == null ? -1 : text.lastIndexOf(':');
        this.host = colon < 0 ? text : text.substring(0, colon);
        int p = 0;
        if (colon >= 0) {
            try {
                p = Integer.parseInt(text.substring(colon + 1).trim());
            } catch (NumberFormatException e) {
                p = 0;
            }
        }
        this.port = p;
    }

    public boolean matches(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress) {
        return false;
    }

    private boolean flag;

    public void setFlag(boolean enabled) {
        this.flag = enabled;
    }

    public static java.lang.Object[] toLogString(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress) {
        return null;
    }

    private com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute route;

    public void setRoute(com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute lbsRoute) {
        this.route = lbsRoute;
    }

    private java.lang.Object ttl;

    public void setTtl(java.lang.Object obj) {
        this.ttl = obj;
    }
}
