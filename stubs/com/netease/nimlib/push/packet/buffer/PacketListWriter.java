// Stand-in for the NetEase IM SDK link protocol (not served): writes a list into a request body, its size
// first, then each item (a property map, a number or a string).
package com.netease.nimlib.push.packet.buffer;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

import java.util.List;

public class PacketListWriter {

    public static void writeList(PacketBuffer buffer, List<?> list) {
        int size = list == null ? 0 : list.size();
        buffer.putSize(size);
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item instanceof Marshallable) {
                buffer.put((Marshallable) item);
            } else if (item instanceof Long) {
                buffer.putLong((Long) item);
            } else if (item instanceof Integer) {
                buffer.putInt((Integer) item);
            } else {
                buffer.putString(item == null ? null : String.valueOf(item));
            }
        }
    }
}
