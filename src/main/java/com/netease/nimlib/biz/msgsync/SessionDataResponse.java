/*
 * Reads a single property packet through PacketReader.readPacket and keeps it as data, which
 * getData returns. No other fields are read and nothing is logged.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x1E, 0x11]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "17")
public class SessionDataResponse extends BizResponse {

    // Null until decode has run.
    private PushPacket data;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        data = PacketReader.readPacket(wrappedPacketBuffer);
        return null;
    }

    public PushPacket getData() {
        return data;
    }
}
