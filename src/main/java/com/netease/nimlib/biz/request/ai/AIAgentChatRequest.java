/*
 * Sends a caller-built property packet unchanged as the body of a service 0x6, command 35 request.
 * buildPacket only serializes and logs it, framing the logged payload between begin and end
 * markers each time it runs.
 */
package com.netease.nimlib.biz.request.ai;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

/**
 * AI Agent
 */
public class AIAgentChatRequest extends BizRequest {
    private final PushPacket payload;
    public AIAgentChatRequest(PushPacket payload) {
        this.payload = payload;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.put(payload);
        LogConfig.log("************ AIAgentChatRequest begin ****************");
        // The log reads the codes back through getServiceId and getCommandId, so a changed code
        // shows up in the log without a second edit.
        LogConfig.logRequest(getServiceId(), getCommandId(), "property", payload);
        LogConfig.log("************ AIAgentChatRequest end ****************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0x6;
    }

    @Override
    public byte getCommandId() {
        return 35;
    }
}
