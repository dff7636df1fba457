// Stand-in for the NetEase IM SDK response FriendSyncBatch (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.friend;

public class FriendSyncBatch extends com.netease.nimlib.biz.response.RawBodyResponse {

    private com.netease.nimlib.push.packet.Packet packet;

    public com.netease.nimlib.push.packet.Packet getPacket() {
        return packet;
    }

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> packets;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getPackets() {
        return packets;
    }

    private Object version;

    public Object getVersion() {
        return version;
    }
}
