/*
 * Builds an AI agent request as one property packet holding the agent id at tag 1 and the content
 * at tag 3, with tag 2 left unset. The command is 21 and the service comes from ByteCodeSelector
 * based on isFlagSet.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * AI Agent
 */
public class AIAgentRequest extends BizRequest {

    private String agentId;
    private String content;

    public AIAgentRequest(String agentId, String content) {
        this.agentId = agentId;
        this.content = content;
    }

    @Override
    public PacketBuffer buildPacket() {
        PushPacket packet = new PushPacket();
        packet.put(1, agentId);
        packet.put(3, content);
        return new PacketBuffer().put(packet);
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isFlagSet());
    }

    @Override
    public byte getCommandId() {
        return 21;
    }
}
