// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.FCSChannelResponseCallback (not served).
package com.netease.nim.highavailable;

public class FCSChannelResponseCallback {

    public void fcsChannelResponse(int value, int value1, long value2, byte[] byteValue) {
    }
}
