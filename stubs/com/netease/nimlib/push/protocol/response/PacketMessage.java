// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.protocol.response.PacketMessage (not served).
package com.netease.nimlib.push.protocol.response;

public class PacketMessage {

    private com.netease.nimlib.push.packet.Packet packet;

    public void setPacket(com.netease.nimlib.push.packet.Packet packet) {
        this.packet = packet;
    }
}
