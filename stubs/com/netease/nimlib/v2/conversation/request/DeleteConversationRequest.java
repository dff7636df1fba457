// Stand-in for the NetEase IM SDK request DeleteConversationRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class DeleteConversationRequest extends com.netease.nimlib.biz.request2.BizRequest {

    private java.lang.String conversationId;

    public java.lang.String getConversationId() {
        return conversationId;
    }

    private Object deleteAll;

    public Object getDeleteAll() {
        return deleteAll;
    }

    @Override
    public byte getServiceId() {
        return (byte) 28;
    }

    @Override
    public byte getCommandId() {
        return 105;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, conversationId);
        property.put(2, deleteAll);
        buffer.put(property);
        return buffer;
    }
}
