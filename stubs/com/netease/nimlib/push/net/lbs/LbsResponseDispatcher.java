// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LbsResponseDispatcher (not served).
package com.netease.nimlib.push.net.lbs;

public class LbsResponseDispatcher {

    private static final LbsResponseDispatcher INSTANCE = new LbsResponseDispatcher();

    public static LbsResponseDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
    }
}
