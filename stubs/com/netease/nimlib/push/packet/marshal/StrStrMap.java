// Stand-in for the NetEase IM SDK link protocol (not served): a string-to-string map in a packet body: a size, then key and value pairs.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StrStrMap implements Marshallable {

    private final Map<String, String> map;

    /** An ordered map keeps the order the entries were read in. */
    public StrStrMap(boolean ordered) {
        map = ordered ? new LinkedHashMap<>() : new HashMap<>();
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    public void marshal(PacketBuffer buffer) {
        buffer.putSize(map.size());
        for (Map.Entry<String, String> e : map.entrySet()) {
            buffer.putString(e.getKey());
            buffer.putString(e.getValue());
        }
    }

    @Override
    public void unmarshal(WrappedPacketBuffer buffer) {
        int size = buffer.readSize();
        for (int i = 0; i < size; i++) {
            map.put(buffer.readString(), buffer.readString());
        }
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
