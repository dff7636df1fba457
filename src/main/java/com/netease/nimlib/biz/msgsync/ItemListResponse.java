/*
 * Decodes a counted list of property packets: one count, then that many packets read in sequence
 * into items, which getItems returns.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * protocol: [0x1E, 0x7C]
 * ---------------------------
 */
@ResponseMeta(types = {7, 30}, ids = "124")
public class ItemListResponse extends BizResponse {
    /**
     * 数据
     */
    private List<PushPacket> items;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The list is presized to the count, so a count of 0 gives an empty, non-null list. Items
        // keep the order in which they arrive.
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
