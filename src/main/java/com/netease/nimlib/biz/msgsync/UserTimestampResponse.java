/*
 * Reads one packet with PushPacketReader and keeps only the long that getLong(7) returns, which
 * getValue then exposes.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PushPacketReader;

@ResponseMeta(types = {7, 30}, ids = "11")
public class UserTimestampResponse extends BizResponse {
    // Zero until decode runs; none of the packet's other fields are kept.
    private long value;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        PushPacket packet = PushPacketReader.read(buffer);
        value = packet.getLong(7);
        return null;
    }

    public long getValue() {
        return value;
    }
}
