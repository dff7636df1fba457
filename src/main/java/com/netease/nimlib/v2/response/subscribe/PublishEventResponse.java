package com.netease.nimlib.v2.response.subscribe;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * Handles biz 19, cmd 1 by storing its single property block.
 */
@ResponseMeta(types = 19, ids = "1")
public class PublishEventResponse extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        // The whole body is taken as one property block, which is exposed raw through getProperty.
        PushPacket packet = PacketParser.parseProperty(reader);
        this.property = packet;

        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2PublishEventResponse begin ****************");
            // Unlike the conversation replies, this log line includes the serial id and omits the
            // result code.
            PacketLog.log(rspPacket.getSerialId(), rspPacket.getServiceId(), rspPacket.getCommandId(), "property", property);
            PacketLog.logLine("************ V2PublishEventResponse end ****************");
        }
        return null;
    }

    public PushPacket getProperty() {
        return property;
    }
}
