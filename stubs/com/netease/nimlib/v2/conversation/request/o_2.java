// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.conversation.request.o_2 (not served),
// under its shipped obfuscated name: gets one conversation group. Service 28, command 12, as the
// response that answers it (GetConversationGroupResponse); the group fields use the tags of a group
// record (1 id, 2 name, 3 server extension). Sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class o_2 extends com.netease.nimlib.biz.d.a_2 {

    private final String groupId;

    public o_2(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 12;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, groupId);
        buffer.put(property);
        return buffer;
    }
}
