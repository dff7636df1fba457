/*
 * Reads one packet from the body and converts it into a ConversationGroupImpl during decode, so
 * getGroup returns the same stored object on every call. When a header is present, the raw packet
 * is logged with the status code before the conversion.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationGroupImpl;

/**
 * 更新会话组结果通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "11"
)
public class UpdateConversationGroupResponse extends BizResponse {
    /**
     * null until decode reaches the conversion step.
     */
    private ConversationGroupImpl group;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        PushPacket property = PacketBuilder.readPacket(buf);
        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2UpdateConversationGroupResponse begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "property", property);
            LogConfig.logBanner("************ V2UpdateConversationGroupResponse end ****************");
        }
        // This runs after logging, so the raw packet is already logged even if the conversion
        // throws.
        group = ConversationGroupImpl.fromPacket(property);
        return null;
    }

    public ConversationGroupImpl getGroup() {
        return group;
    }
}
