/*
 * Decodes a long time tag followed by a count-prefixed list of property packets, from the reply
 * registered for types 8 and 31 with id 109. Both values are exposed through getters and logged
 * when a header is present.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = {8, 31}, ids = "109")
public class SyncTInfoResponse extends BizResponse {
    private long timetag;
    private List<PushPacket> tinfos;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The body is laid out as a long tag, then an int count, then the packets, so these reads
        // must stay in this order. For example, with size 2 the loop decodes two packets back to
        // back after the tag and count.
        timetag = wrappedPacketBuffer.readLong();
        int size = wrappedPacketBuffer.readInt();
        // A new list is built on every decode, so a count of zero or less yields an empty list
        // rather than null.
        tinfos = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            tinfos.add(PacketCodec.decodePacket(wrappedPacketBuffer));
        }

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ SyncTInfoResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logValueWithHeader(header.getHeader(), header.isFailed(), "tinfos", tinfos);
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "timetag = " + timetag);
            LogConfig.logLine("************ SyncTInfoResponse end ****************");
        }
        return null;
    }

    public long getTimetag() {
        return timetag;
    }

    public List<PushPacket> getTinfos() {
        return tinfos;
    }
}
