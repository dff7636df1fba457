// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.o.b.g_2 (not served), under its shipped
// obfuscated name: creates a conversation group with a name, an optional server extension and the
// conversations put in it. Service 28, command 9, as the response that answers it
// (CreateConversationGroupResponse); the group fields use the tags of a group record (1 id, 2 name, 3
// server extension). Sent by BizDispatcher.
package com.netease.nimlib.v2.o.b;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class g_2 extends com.netease.nimlib.biz.d.a_2 {

    private final String name;
    private final String serverExtension;
    private final List<String> conversationIds;

    public g_2(String name, String serverExtension, List<String> conversationIds) {
        this.name = name;
        this.serverExtension = serverExtension;
        this.conversationIds = conversationIds;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 9;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(2, name);
        if (serverExtension != null) {
            property.put(3, serverExtension);
        }
        buffer.put(property);
        // the conversations follow the group record
        if (conversationIds != null && !conversationIds.isEmpty()) {
            PacketBuilder.putStringList(buffer, conversationIds);
        }
        return buffer;
    }
}
