/*
 * Decodes one packet with PushPacketReader into message. When a header is attached, it then logs
 * the status code and that packet between banners. getMessage returns the packet, or null if
 * decode has not run.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PushPacketReader;

@ResponseMeta(types = {7, 30}, ids = "14")
public class RevokeMessageNotify extends BizResponse {
    // Package-private, so classes in this package can also read it directly.
    PushPacket message;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        message = PushPacketReader.read(buffer);
        // Without a header the packet is still kept; only the log lines are skipped.
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logTitle("************ RevokeMessageNotify begin ****************");
            LogConfig.logPacket(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPacketField(header.getServiceId(), header.getCommandId(), "msg", message);
            LogConfig.logTitle("************ RevokeMessageNotify end ****************");
        }
        return null;
    }

    public PushPacket getMessage() {
        return message;
    }
}
