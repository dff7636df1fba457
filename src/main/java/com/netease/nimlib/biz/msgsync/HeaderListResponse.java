/*
 * Decodes a body in two parts, in a fixed order. First it reads one property packet, kept as
 * header2. Then it reads a count and that many packets, kept as items.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;

/**
 * protocol: [0x1E, 0x13]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "19")
public class HeaderListResponse extends BizResponse {

    // This is separate from the Packet returned by the inherited getHeader.
    private PushPacket header2;
    /**
     * 数据
     */
    private ArrayList<PushPacket> items;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The leading packet must be read before the count, because the count sits after it in the
        // buffer.
        PushPacket packet = new PushPacket();
        wrappedPacketBuffer.readPacket(packet);
        header2 = packet;
        // A count of 0 gives an empty items list, not null.
        int count = wrappedPacketBuffer.readCount();
        items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket item = new PushPacket();
            wrappedPacketBuffer.readPacket(item);
            items.add(item);
        }
        return null;
    }

    public ArrayList<PushPacket> getItems() {
        return items;
    }

    public PushPacket getHeader2() {
        return header2;
    }
}
