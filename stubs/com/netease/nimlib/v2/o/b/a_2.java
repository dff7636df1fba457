// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.o.b.a_2 (not served), under its shipped
// obfuscated name: adds conversations to a group, laid out as RemoveConversationsFromGroupRequest (tag
// 2: the ids as a JSON array). Service 28, command 15, as the response that answers it
// (AddConversationsToGroupResponse); the group fields use the tags of a group record (1 id, 2 name, 3
// server extension). Sent by BizDispatcher.
package com.netease.nimlib.v2.o.b;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

import org.json.JSONArray;

public class a_2 extends com.netease.nimlib.biz.d.a_2 {

    private final String groupId;
    private final List<String> conversationIds;

    public a_2(String groupId, List<String> conversationIds) {
        this.groupId = groupId;
        this.conversationIds = conversationIds;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 15;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, groupId);
        property.put(2, new JSONArray(conversationIds).toString());
        buffer.put(property);
        return buffer;
    }
}
