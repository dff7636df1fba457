// Stand-in for the NetEase IM SDK link protocol (not served): a string-to-long map read from a packet body into the public field map.
package com.netease.nimlib.push.packet.compat;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.HashMap;
import java.util.Map;

public class LongMapHolder implements Marshallable {

    public Map<String, Long> map = new HashMap<>();

    @Override
    public void marshal(PacketBuffer buffer) {
        buffer.putSize(map.size());
        for (Map.Entry<String, Long> e : map.entrySet()) {
            buffer.putString(e.getKey());
            buffer.putLong(e.getValue());
        }
    }

    @Override
    public void unmarshal(WrappedPacketBuffer buffer) {
        int size = buffer.readSize();
        for (int i = 0; i < size; i++) {
            map.put(buffer.readString(), buffer.readLong());
        }
    }
}
