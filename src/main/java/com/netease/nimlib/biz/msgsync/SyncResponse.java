/*
 * Decodes three parts in a fixed order: a count with that many property packets, then a long
 * timestamp, then a single byte flag. The three getters return them as read.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * protocol: [0x1E, 0xF]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "15")
public class SyncResponse extends BizResponse {

    /**
     * 数据
     */
    private List<PushPacket> items;
    /**
     * 时间戳
     */
    private long timestamp;
    // A single raw byte read last; decode does not interpret it.
    private byte flag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // A count of 0 gives an empty list, and the timestamp and flag are still read after it.
        int count = wrappedPacketBuffer.readCount();
        items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket packet = PacketReader.readPacket(wrappedPacketBuffer);
            items.add(packet);
        }
        // The timestamp and flag come after the list, so reading them earlier would consume packet
        // bytes instead.
        timestamp = wrappedPacketBuffer.readLong();
        flag = wrappedPacketBuffer.readByte();
        return null;
    }

    public List<PushPacket> getItems() {
        return items;
    }

    public byte getFlag() {
        return flag;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
