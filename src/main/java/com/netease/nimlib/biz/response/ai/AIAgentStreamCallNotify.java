/*
 * Decodes a type 4, id 30 push whose body is a single property map describing one streamed chunk,
 * and keeps the map for getProperty. decode logs the map and status code only when a header is
 * set, and returns null so no buffer is passed on.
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
 * AI流式推送 chunk 消息通知
 */
@ResponseMeta(types = 4, ids = "30")
public class AIAgentStreamCallNotify extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // If decode has not run, property stays null and getProperty returns null.
        property = PacketCodec.readProperty(buffer);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ AIAgentStreamCallNotify begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logField(packet.getServiceId(), packet.getCommandId(), "property", property);
            LogConfig.logBanner("************ AIAgentStreamCallNotify end ****************");
        }
        return null;
    }

    public PushPacket getProperty() {
        return property;
    }
}
