// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.common.NetworkException (not served).
package com.netease.nimlib.net.common;

public class NetworkException {

    public NetworkException(com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute lbsRoute, java.lang.String text, java.lang.Throwable throwable) {
    }

    public NetworkException(com.netease.nimlib.push.net.lbs.RemoteAddress.LbsRoute lbsRoute, java.lang.String text) {
    }
}
