// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.o.b.n_2 (not served), under its shipped
// obfuscated name: gets all conversation groups. Service 28, command 14, as the response that answers it
// (GetConversationGroupListResponse); the group fields use the tags of a group record (1 id, 2 name, 3
// server extension). Sent by BizDispatcher.
package com.netease.nimlib.v2.o.b;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class n_2 extends com.netease.nimlib.biz.d.a_2 {

    public n_2() {
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 14;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        return buffer;
    }
}
