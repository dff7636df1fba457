/*
 * Reads nothing from the body; decode only logs the status code between two banners when a header
 * is attached, so this response carries nothing beyond what BizResponse itself holds.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * AI Agent聊天响应
 */
@ResponseMeta(types = 29, ids = "35")
public class AiAgentChatResponse extends BizResponse {

    /**
     * The buffer is never read, so any body bytes are left unconsumed.
     */
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2AiAgentChatResponse begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logBanner("************ V2AiAgentChatResponse end ****************");
        }
        return null;
    }
}
