// Stand-in for the NetEase IM SDK request DeleteConversationGroupRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher. Service 28, command 10, as DeleteConversationGroupResponse that answers it.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class DeleteConversationGroupRequest extends com.netease.nimlib.biz.d.a_2 {

    private final java.lang.String groupId;

    public DeleteConversationGroupRequest(java.lang.String groupId) {
        this.groupId = groupId;
    }

    public java.lang.String getGroupId() {
        return groupId;
    }

    @Override
    public byte getServiceId() {
        return (byte) 28;
    }

    @Override
    public byte getCommandId() {
        return 10;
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
