// Stand-in for the NetEase IM SDK response UserStatusEvent (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.event;

public class UserStatusEvent extends com.netease.nimlib.biz.response.RawBodyResponse {

    private com.netease.nimlib.push.packet.property.PushPacket packet;

    public com.netease.nimlib.push.packet.property.PushPacket getPacket() {
        return packet;
    }
}
