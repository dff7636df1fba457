// Stand-in for the NetEase IM SDK response UserConfigUpdateResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class UserConfigUpdateResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }

    private boolean httpOk;

    public boolean isHttpOk() {
        return httpOk;
    }
}
