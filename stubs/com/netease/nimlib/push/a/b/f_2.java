// Stand-in for the NetEase IM SDK request com.netease.nimlib.push.a.b.f_2 (not served), under its shipped
// obfuscated name: asks for the link addresses of a chat room (answered by push.a.c.h_2). Service 26 is
// the login link's; the command id is not known here, 102 is a placeholder no response uses. Sent by
// BizDispatcher.
package com.netease.nimlib.push.a.b;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class f_2 extends com.netease.nimlib.biz.d.a_2 {

    private final String chatroomId;

    public f_2(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    @Override
    public byte getServiceId() {
        return 26;
    }

    @Override
    public byte getCommandId() {
        return 102;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, chatroomId);
        buffer.put(property);
        return buffer;
    }
}
