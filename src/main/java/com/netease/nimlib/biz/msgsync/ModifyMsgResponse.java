/*
 * Reads one packet through PushPacketReader into property. When a header is attached, it then logs
 * the status code and that packet, using getTitle for the banner text. getProperty yields null
 * before decode.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PushPacketReader;

@ResponseMeta(types = {7, 30}, ids = "31")
public class ModifyMsgResponse extends BizResponse {
    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Read first so that the log below shows the decoded packet.
        this.property = PushPacketReader.read(buffer);
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logTitle("************ " + getTitle() + " begin ****************");
            LogConfig.logPacket(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPacketField(header.getServiceId(), header.getCommandId(), "property", property);
            LogConfig.logTitle("************ " + getTitle() + " end ****************");
        }
        return null;
    }

    // Public and not final, so a subclass that overrides it changes both the begin and end banners
    // without touching decode.
    public String getTitle() {
        return "ModifyMsgResponse";
    }

    public PushPacket getProperty() {
        return property;
    }
}
