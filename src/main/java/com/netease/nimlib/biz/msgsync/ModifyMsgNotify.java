/*
 * Decodes a single packet with PushPacketReader and keeps it as the notify's property. If a header
 * is attached, it logs the status code and the packet between banners. getProperty returns null
 * until decode has run.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PushPacketReader;

@ResponseMeta(types = 7, ids = "33#1")
public class ModifyMsgNotify extends BizResponse {
    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        this.property = PushPacketReader.read(buffer);
        // The packet is read before the header check, so a missing header only skips logging and
        // never skips decoding.
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logTitle("************ ModifyMsgNotify begin ****************");
            LogConfig.logPacket(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPacketField(header.getServiceId(), header.getCommandId(), "property", property);
            LogConfig.logTitle("************ ModifyMsgNotify end ****************");
        }
        return null;
    }

    public PushPacket getProperty() {
        return property;
    }
}
