package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationGroupImpl;

/**
 * 根据分组id拉取单个会话分组 - 返回解包
 */
@ResponseMeta(ids = "12", types = 28)
public class GetConversationGroupResponse extends BizResponse {

    private ConversationGroupImpl group;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        PushPacket property = PackHelper.unpackProperty(body);
        // Logging happens before conversion, so the raw property is recorded even if building the
        // group throws.
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2GetConversationGroupResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "property", property);
            LogConfig.logBanner("************ V2GetConversationGroupResponse end ****************");
        }
        // Converted once and cached; getGroup returns the same instance on every call.
        group = ConversationGroupImpl.fromPacket(property);
        return null;
    }

    public ConversationGroupImpl getGroup() {
        return group;
    }
}
