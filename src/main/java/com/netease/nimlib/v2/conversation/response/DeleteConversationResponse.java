package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 删除会话 - 返回解包
 */
@ResponseMeta(ids = "2", types = 28)
public class DeleteConversationResponse extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // The body is one property, kept only for logging; nothing is exposed by a getter.
        property = PackHelper.unpackProperty(body);
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2DeleteConversationResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "property", property);
            LogConfig.logBanner("************ V2DeleteConversationResponse end ****************");
        }
        return null;
    }
}
