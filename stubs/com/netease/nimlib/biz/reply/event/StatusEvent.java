// Stand-in for the NetEase IM SDK response StatusEvent (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.event;

public class StatusEvent extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object status;

    public Object getStatus() {
        return status;
    }
}
