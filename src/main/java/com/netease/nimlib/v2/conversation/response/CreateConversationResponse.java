package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;

/**
 * 新建会话 - 返回解包
 */
@ResponseMeta(ids = "5", types = 28)
public class CreateConversationResponse extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // The whole body is a single property; the conversation is only built when getConversation
        // is called.
        property = PackHelper.unpackProperty(body);
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2CreateConversationResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "property", property);
            LogConfig.logBanner("************ V2CreateConversationResponse end ****************");
        }
        return null;
    }


    /**
     * Each call converts the stored packet again, so callers get a fresh object every time.
     */
    public ConversationImpl getConversation() {
        return ConversationImpl.fromPacket(property);
    }
}
