// Stand-in for the NetEase IM SDK response FriendAddResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class FriendAddResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object friend;

    public Object getFriend() {
        return friend;
    }

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
