/*
 * Decodes an int count followed by that many packets, each filled in place by the buffer's
 * readPacket, into a list exposed by getMessages. Nothing is logged.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = {7, 30}, ids = "28")
public class MessageHistoryResponse extends BizResponse {
    // Stays null until decode runs; a zero or negative count gives an empty list.
    private List<PushPacket> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int size = buffer.readInt();
        messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PushPacket property = new PushPacket();
            buffer.readPacket(property);
            messages.add(property);
        }
        return null;
    }

    public List<PushPacket> getMessages() {
        return messages;
    }
}
