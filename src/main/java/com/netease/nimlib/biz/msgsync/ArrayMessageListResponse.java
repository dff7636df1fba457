/*
 * Decodes an int count followed by that many packets, each filled in place by readPacket, into a
 * list that getMessages returns.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;

@ResponseMeta(types = {7, 30}, ids = "8")
public class ArrayMessageListResponse extends BizResponse {
    // Null until decode runs; afterwards a new list, empty when the count is zero or negative.
    ArrayList<PushPacket> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int size = buffer.readInt();
        messages = new ArrayList<PushPacket>();
        for (int i = 0; i < size; i++) {
            PushPacket property = new PushPacket();
            buffer.readPacket(property);
            messages.add(property);
        }
        return null;
    }

    public ArrayList<PushPacket> getMessages() {
        return messages;
    }
}
