// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.common.NetworkException (not served): a link
// failure on one LBS route.
package com.netease.nimlib.net.common;

public class NetworkException extends java.io.IOException {

    private final com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute route;

    public NetworkException(com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute lbsRoute, java.lang.String text, java.lang.Throwable throwable) {
        super(text, throwable);
        this.route = lbsRoute;
    }

    public NetworkException(com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute lbsRoute, java.lang.String text) {
        this(lbsRoute, text, null);
    }

    public com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute getRoute() {
        return route;
    }
}
