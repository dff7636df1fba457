// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.request.DisconnectRequest (not served).
package com.netease.nimlib.v2.conversation.request;

public class DisconnectRequest {

    private com.netease.nimlib.push.packet.Packet packet;

    public com.netease.nimlib.push.packet.Packet getPacket() {
        return packet;
    }

    private com.netease.nimlib.push.packet.property.PushPacket body;

    public void setBody(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.body = pushPacket;
    }
}
