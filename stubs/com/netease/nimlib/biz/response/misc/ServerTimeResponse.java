// Stand-in for the NetEase IM SDK response ServerTimeResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.misc;

public class ServerTimeResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }
}
