/*
 * Builds a packet with a conversation id and a boolean flag, sent as service 28, command 4. The
 * constructor fills the packet, and buildPacket writes it into a new buffer and logs it.
 */
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

/**
 * 置顶会话请求
 */
public class StickTopConversationRequest extends BizRequest {
    private final PushPacket packet = new PushPacket();
    private String conversationId;

    public StickTopConversationRequest(String conversationId, boolean stickTop) {
        this.conversationId = conversationId;

        packet.put(1, conversationId);
        // Tag 2 carries the flag as an integer: true gives 1, false gives 0.
        packet.put(2, stickTop ? 1 : 0);
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.put(packet);

        LogConfig.logLine("************ V2StickTopConversationRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logLine("************ V2StickTopConversationRequest end ****************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 4;
    }
}
