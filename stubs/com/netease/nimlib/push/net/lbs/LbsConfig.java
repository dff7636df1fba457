// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LbsConfig (not served).
package com.netease.nimlib.push.net.lbs;

public class LbsConfig {

    private static final LbsConfig INSTANCE = new LbsConfig();

    public static LbsConfig getInstance() {
        return INSTANCE;
    }

    public com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily toAddressFamily() {
        return null;
    }
}
