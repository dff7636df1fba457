/*
 * Decodes a type 4, id 26 push whose body is a single property map, and keeps the map for
 * getProperty. decode reads the map and logs it with the status code only when a header is set. It
 * returns null, so no remaining buffer is handed on.
 */
package com.netease.nimlib.biz.response.ai;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * 数字人聊天回复通知
 */
@ResponseMeta(types = 4, ids = "26")
public class AIAgentChatNotify extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // If decode has not run, property stays null and getProperty returns null.
        property = PacketCodec.readProperty(buffer);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ AIAgentChatNotify begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logField(packet.getServiceId(), packet.getCommandId(), "property", property);
            LogConfig.logBanner("************ AIAgentChatNotify end ****************");
        }
        return null;
    }

    public PushPacket getProperty() {
        return property;
    }
}
