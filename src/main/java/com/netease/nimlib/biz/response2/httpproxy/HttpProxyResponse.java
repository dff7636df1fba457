/*
 * Reads the body as one property packet and keeps it for getResponse. When a header is attached,
 * it logs the packet with the client type, service id and command id. Unlike the other logging
 * responses here, it does not log the status code.
 */
package com.netease.nimlib.biz.response2.httpproxy;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x16, 0x1]
 * ---------------------------
 * <p>
 * 本response中仅携带一个packet
 * <p>
 */
@ResponseMeta(types = 22, ids = "1")
public class HttpProxyResponse extends BizResponse {

    private PushPacket response;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        response = PacketReader.readPacket(wrappedPacketBuffer);
        Packet header = getHeader();
        // Without a header, the packet is still kept and only the logging is skipped.
        if (header != null) {
            LogConfig.logSection("************ HttpProxyResponse begin ****************");
            // Uses the log overload that also takes the client type as its first argument.
            LogConfig.log(header.getClientType(), header.getServiceId(), header.getCommandId(), "property", response);
            LogConfig.logSection("************ HttpProxyResponse end ****************");
        }
        return null;
    }

    public PushPacket getResponse() {
        return response;
    }
}
