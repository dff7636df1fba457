/*
 * Handles the type 6, id 35 reply, whose body is never read. decode ignores the buffer, logs the
 * status code when a header is set, and returns null. Callers learn the outcome only through
 * inherited header checks such as isSuccess and getStatusCode.
 */
package com.netease.nimlib.biz.response.ai;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 聊天请求响应
 */
@ResponseMeta(types = 6, ids = "35")
public class AIAgentChatResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ AIAgentChatResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logBanner("************ AIAgentChatResponse end ****************");
        }
        return null;
    }
}
