/*
 * Decodes one pushed event as a single property packet and stores it for getProperty. It then
 * writes the property to the packet log between begin and end marker lines. The log entry is
 * tagged with the header's serial, service and command ids.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 事件订阅-广播push事件 响应
 */
@ResponseMeta(types = {0x0e,0x13}, ids = "2")
public class PushEventResponse extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        property = PacketReader.readProperty(buffer);

        // When there is no header, the property is still stored but nothing is logged.
        Packet pkg = getHeader();
        if (pkg != null) {
            LogConfig.logLine("************ PushEventResponse begin ****************");
            LogConfig.logPacketField(pkg.getSerialId(), pkg.getServiceId(), pkg.getCommandId(), "property", property);
            LogConfig.logLine("************ PushEventResponse end ****************");
        }

        return null;
    }

    public PushPacket getProperty() {
        return property;
    }

}
