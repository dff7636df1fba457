/*
 * Reads the notification body as one property packet and keeps it for getProperty. When a header
 * is attached, decode also logs the status code and the decoded packet between begin and end
 * section markers.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x4, 0x1D]
 * ---------------------------
 * AI流式消息内容通知
 */
@ResponseMeta(types = 4, ids = "29")
public class AIStreamMessageNotify extends BizResponse {

    /**
     * Null until decode has run; after that it holds the packet read from the buffer.
     */
    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The packet is read before the logging block so the log can show it.
        property = PacketReader.readPacket(wrappedPacketBuffer);
        Packet header = getHeader();
        // Without a header, logging is skipped but property is still set.
        if (header != null) {
            LogConfig.logSection("************ AIStreamMessageNotify begin ****************");
            LogConfig.log(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(header.getServiceId(), header.getCommandId(), "property", property);
            LogConfig.logSection("************ AIStreamMessageNotify end ****************");
        }
        return null;
    }

    public PushPacket getProperty() {
        return property;
    }
}
