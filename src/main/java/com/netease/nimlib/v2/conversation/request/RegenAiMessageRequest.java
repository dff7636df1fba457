/*
 * Reuses the parent AI message regeneration request built from a given packet, flags it as V2,
 * sends it under service id 29 and names it V2RegenAIMessageRequest; the body and command id are
 * taken unchanged from the parent.
 */
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.biz.request.ai.RegenAIMessageRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class RegenAiMessageRequest extends RegenAIMessageRequest {
    public RegenAiMessageRequest(PushPacket packet) {
        super(packet);
        setV2Request(true);
    }

    @Override
    public PacketBuffer buildPacket() {
        return super.buildPacket();
    }

    @Override
    public byte getServiceId() {
        return 29;
    }

    @Override
    public byte getCommandId() {
        return super.getCommandId();
    }


    @Override
    public String getRequestName() {
        return "V2RegenAIMessageRequest";
    }
}
