// Stand-in for the NetEase IM SDK response AckEvent (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.event;

public class AckEvent extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object data;

    public Object getData() {
        return data;
    }

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
