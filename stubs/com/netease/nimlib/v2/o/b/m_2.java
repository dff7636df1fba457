// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.o.b.m_2 (not served), under its shipped
// obfuscated name: gets the conversation groups with the given ids. Service 28, command 13, as the
// response that answers it (GetConversationGroupListByIdsResponse); the group fields use the tags of a
// group record (1 id, 2 name, 3 server extension). Sent by BizDispatcher.
package com.netease.nimlib.v2.o.b;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class m_2 extends com.netease.nimlib.biz.d.a_2 {

    private final List<String> groupIds;

    public m_2(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 13;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        PacketBuilder.putStringList(buffer, groupIds);
        return buffer;
    }
}
