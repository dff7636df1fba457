// Stand-in for the NetEase IM SDK response FriendInfoResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class FriendInfoResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object timeTag;

    public Object getTimeTag() {
        return timeTag;
    }

    private Object userInfo;

    public Object getUserInfo() {
        return userInfo;
    }
}
