// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableFCSCallback (not served).
package com.netease.nim.highavailable;

public class HighAvailableFCSCallback {

    public void fcsChannelRequest(com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID funID, int sid, long sn, byte[] body, com.netease.nim.highavailable.FCSChannelResponseCallback FCSChannelResponseCallback) {
    }

    public void getCustomAuthToken(java.lang.String url, com.netease.nim.highavailable.FCSCustomAuthTokenCallback callback) {
    }

    public void onInitCallback(boolean result) {
    }
}
