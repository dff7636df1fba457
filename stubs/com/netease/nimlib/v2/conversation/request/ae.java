// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.conversation.request.ae (not served),
// under its shipped obfuscated name: updates a conversation group; a null name or server extension is
// left as it is. Service 28, command 11, as the response that answers it
// (UpdateConversationGroupResponse); the group fields use the tags of a group record (1 id, 2 name, 3
// server extension). Sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ae extends com.netease.nimlib.biz.d.a_2 {

    private final String groupId;
    private final String name;
    private final String serverExtension;

    public ae(String groupId, String name, String serverExtension) {
        this.groupId = groupId;
        this.name = name;
        this.serverExtension = serverExtension;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 11;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, groupId);
        if (name != null) {
            property.put(2, name);
        }
        if (serverExtension != null) {
            property.put(3, serverExtension);
        }
        buffer.put(property);
        return buffer;
    }
}
