// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.StickTopSession (not served).
package com.netease.nimlib.session;

public class StickTopSession {

    public StickTopSession(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
    }
}
