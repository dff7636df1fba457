/*
 * Reads one conversation packet from the body and keeps it raw, logging it with the status code
 * when a header is attached. getConversation converts the stored packet with
 * ConversationImpl.fromPacket, returning a new object on each call.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;

/**
 * 更新会话结果通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "3"
)
public class UpdateConversationResponse extends BizResponse {
    /**
     * Holds the unconverted packet; null before decode.
     */
    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        // One packet makes up the whole body that is read; it is read first so the log below can
        // show it.
        property = PacketBuilder.readPacket(buf);
        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2UpdateConversationResponse begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "property", property);
            LogConfig.logBanner("************ V2UpdateConversationResponse end ****************");
        }
        return null;
    }

    /**
     * Any work or failure in fromPacket happens here on each call, not during decode.
     */
    public ConversationImpl getConversation() {
        return ConversationImpl.fromPacket(property);
    }
}
