/*
 * Decodes a count followed by that many property packets and stores them in items in arrival
 * order. It is registered for type 4, id 24.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * [0x4, 0x18]
 */
@ResponseMeta(types = 4, ids = "24")
public class PacketListResponse extends BizResponse {

    private List<PushPacket> items;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // A count of 0 yields an empty list. getItems returns null only before decode has run.
        int count = wrappedPacketBuffer.readCount();
        items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket packet = new PushPacket();
            wrappedPacketBuffer.readPacket(packet);
            items.add(packet);
        }
        return null;
    }

    public List<PushPacket> getItems() {
        return items;
    }
}
