// Stand-in for the NetEase IM SDK response ResultEvent (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.event;

public class ResultEvent extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object result;

    public Object getResult() {
        return result;
    }
}
