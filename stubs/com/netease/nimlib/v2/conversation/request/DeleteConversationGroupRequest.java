// Stand-in for the NetEase IM SDK request DeleteConversationGroupRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class DeleteConversationGroupRequest extends com.netease.nimlib.biz.request2.BizRequest {

    private java.lang.String groupId;

    public java.lang.String getGroupId() {
        return groupId;
    }

    @Override
    public byte getServiceId() {
        return (byte) 28;
    }

    @Override
    public byte getCommandId() {
        return 104;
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
