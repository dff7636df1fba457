// Stand-in for the NetEase IM SDK response FriendInfoResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class FriendInfoResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }

    private com.netease.nimlib.push.packet.property.PushPacket userInfo;

    public com.netease.nimlib.push.packet.property.PushPacket getUserInfo() {
        return userInfo;
    }
}
