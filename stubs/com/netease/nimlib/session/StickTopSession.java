// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.StickTopSession (not served).
package com.netease.nimlib.session;

public class StickTopSession extends com.netease.nimlib.sdk.msg.model.StickTopSessionInfo {

    private final com.netease.nimlib.push.packet.property.PushPacket packet;

    public StickTopSession(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.packet = pushPacket;
    }

    public com.netease.nimlib.push.packet.property.PushPacket getPacket() {
        return packet;
    }
}
