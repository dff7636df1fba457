// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.RemoteAddress (not served): one
// link address ("host:port") from an LBS reply, with the route it was listed under; a LinkAddress.
package com.netease.nimlib.push.net.lbs;

public class RemoteAddress extends LinkAddress {

    public static class LbsRoute {

        private java.lang.String key;

        LbsRoute(java.lang.String key) {
            this.key = key;
        }

        public java.lang.String getKey() {
            return key;
        }

        @Override
        public java.lang.String toString() {
            return key;
        }

        public static com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute QUIC = new LbsRoute("quic");

        public static com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute WEBSOCKET = new LbsRoute("weblink");
    }

    public java.lang.String host;

    public int port;

    public RemoteAddress(java.lang.String text, int value) {
        this.host = text;
        this.port = value;
    }

    /** "host:port"; a text without a port keeps port 0. */
    public RemoteAddress(java.lang.String text) {
        int colon = text == null ? -1 : text.lastIndexOf(':');
        if (colon > 0) {
            this.host = text.substring(0, colon);
            try {
                this.port = Integer.parseInt(text.substring(colon + 1).trim());
            } catch (NumberFormatException e) {
                this.port = 0;
            }
        } else {
            this.host = text;
        }
    }

    public boolean matches(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress) {
        return remoteAddress != null && port == remoteAddress.port && java.util.Objects.equals(host, remoteAddress.host);
    }

    private boolean flag;

    public void setFlag(boolean enabled) {
        this.flag = enabled;
    }

    public static java.lang.Object[] toLogString(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress) {
        return new java.lang.Object[]{remoteAddress == null ? null : remoteAddress.toString()};
    }

    private com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute route;

    public void setRoute(com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute lbsRoute) {
        this.route = lbsRoute;
    }

    private java.lang.Object ttl;

    public void setTtl(java.lang.Object obj) {
        this.ttl = obj;
    }

    @Override
    public java.lang.String toString() {
        return host + ":" + port;
    }
}
