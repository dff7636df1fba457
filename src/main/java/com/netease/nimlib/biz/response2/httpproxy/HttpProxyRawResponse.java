/*
 * Reads the body as one property packet through PacketReader.readPacket and exposes it through
 * getResponse. Unlike HttpProxyResponse, which is registered for id 1, it logs nothing.
 */
package com.netease.nimlib.biz.response2.httpproxy;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x16, 0x2]
 * ---------------------------
 * <p>
 * 本response中仅携带一个packet
 * <p>
 */
@ResponseMeta(types = 22, ids = "2")
public class HttpProxyRawResponse extends BizResponse {

    /**
     * Null until decode has run.
     */
    private PushPacket response;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        response = PacketReader.readPacket(wrappedPacketBuffer);
        return null;
    }

    public PushPacket getResponse() {
        return response;
    }
}
