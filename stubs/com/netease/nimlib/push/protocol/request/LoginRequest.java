// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.protocol.request.LoginRequest (not served).
package com.netease.nimlib.push.protocol.request;

public class LoginRequest {

    public LoginRequest(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress) {
    }

    private com.netease.nimlib.push.packet.property.PushPacket packet;

    public com.netease.nimlib.push.packet.property.PushPacket getPacket() {
        return packet;
    }

    private int seqId;

    public int getSeqId() {
        return seqId;
    }

    public void setPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.packet = pushPacket;
    }
}
