/*
 * Turns a message-fetch response body into a list of packets held on the instance. Decode must run
 * before getMessages, which returns null until then.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PushPacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a count followed by that many packets through PushPacketReader. Nothing is logged.
 */
@ResponseMeta(types = {7, 30}, ids = "26")
public class FetchMessagesResponse extends BizResponse {
    private List<PushPacket> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // The count comes from readCount, not readInt. A count of zero or less skips the loop and
        // leaves an empty list.
        int size = buffer.readCount();
        messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            messages.add(PushPacketReader.read(buffer));
        }
        return null;
    }

    public List<PushPacket> getMessages() {
        return messages;
    }
}
