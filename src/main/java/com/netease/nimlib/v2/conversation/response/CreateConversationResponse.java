package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.ResponseId;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;

/**
 * 新建会话 - 返回解包
 */
@ResponseId(commandId = "5", serviceId = 28)
public class CreateConversationResponse extends BizResponse {

    private PushPacket property;

    @Override
    public Unpack unpackBody(Unpack body) throws Exception {
        // The whole body is a single property; the conversation is only built when getConversation
        // is called.
        property = PackHelper.unpackProperty(body);
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2CreateConversationResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getResCode());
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
