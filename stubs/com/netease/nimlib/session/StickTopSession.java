// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.StickTopSession (not served): a stick-top session
// read from its property map.
package com.netease.nimlib.session;

public class StickTopSession extends com.netease.nimlib.sdk.msg.model.StickTopSessionInfo {

    private final com.netease.nimlib.push.packet.property.PushPacket pushPacket;

    public StickTopSession(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.pushPacket = pushPacket;
    }

    public com.netease.nimlib.push.packet.property.PushPacket getProperties() {
        return pushPacket;
    }
}
