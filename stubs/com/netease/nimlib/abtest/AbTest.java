// Stand-in for the NetEase IM SDK A/B-test switches (not served): which link transports the config
// server enables. None is reached here; the plain TCP link is the default.
package com.netease.nimlib.abtest;

public class AbTest {

    public static boolean isWebsocketLinkEnabled() {
        return false;
    }

    public static boolean isQuicLinkEnabled() {
        return false;
    }
}
