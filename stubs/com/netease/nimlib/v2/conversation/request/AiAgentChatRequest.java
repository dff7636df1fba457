// Stand-in for the NetEase IM SDK request AiAgentChatRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class AiAgentChatRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public AiAgentChatRequest(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.pushPacket = pushPacket;
    }

    private com.netease.nimlib.push.packet.property.PushPacket pushPacket;

    @Override
    public byte getServiceId() {
        return (byte) 28;
    }

    @Override
    public byte getCommandId() {
        return 101;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        if (pushPacket != null) {
            buffer.put(pushPacket);
        }
        return buffer;
    }
}
