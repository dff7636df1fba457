// Stand-in for the NetEase IM SDK link protocol (not served): a request body made of a count and
// that many property maps.
package com.netease.nimlib.push.packet.request;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class RequestPacket extends PacketBuffer {

    private final List<Marshallable> items = new ArrayList<>();
    private int count = -1;

    public RequestPacket add(Marshallable item) {
        items.add(item);
        return this;
    }

    /** Overrides the count written in front of the items (by default the number of items). */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public byte[] toBytes() {
        PacketBuffer out = new PacketBuffer();
        out.putBytes(super.toBytes());
        out.putSize(count >= 0 ? count : items.size());
        for (Marshallable item : items) {
            out.put(item);
        }
        return out.toBytes();
    }

    @Override
    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(toBytes());
    }
}
