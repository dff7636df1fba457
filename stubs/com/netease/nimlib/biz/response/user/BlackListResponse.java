// Stand-in for the NetEase IM SDK response BlackListResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class BlackListResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> tags;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getTags() {
        return tags;
    }

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
