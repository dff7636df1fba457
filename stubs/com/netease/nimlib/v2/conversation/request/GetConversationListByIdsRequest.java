// Stand-in for the NetEase IM SDK request GetConversationListByIdsRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class GetConversationListByIdsRequest extends com.netease.nimlib.biz.request2.BizRequest {

    private java.util.List<java.lang.String> conversationIds;

    public java.util.List<java.lang.String> getConversationIds() {
        return conversationIds;
    }

    @Override
    public byte getServiceId() {
        return (byte) 28;
    }

    @Override
    public byte getCommandId() {
        return 107;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        PacketBuilder.putStringList(buffer, conversationIds);
        return buffer;
    }
}
