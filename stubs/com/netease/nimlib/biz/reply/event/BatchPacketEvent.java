// Stand-in for the NetEase IM SDK response BatchPacketEvent (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.event;

public class BatchPacketEvent extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> packets;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getPackets() {
        return packets;
    }
}
