// Stand-in for the NetEase IM SDK link protocol (not served): writes and reads lists in a packet body: a size, then the items.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

public class PacketBuilder {

    public static void putStringList(PacketBuffer buffer, List<String> list) {
        int size = list == null ? 0 : list.size();
        buffer.putSize(size);
        for (int i = 0; i < size; i++) {
            buffer.putString(list.get(i));
        }
    }

    public static void putList(PacketBuffer buffer, List<? extends Marshallable> list) {
        int size = list == null ? 0 : list.size();
        buffer.putSize(size);
        for (int i = 0; i < size; i++) {
            buffer.put(list.get(i));
        }
    }

    public static List<String> readStringList(WrappedPacketBuffer buffer) {
        int size = buffer.readSize();
        List<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(buffer.readString());
        }
        return list;
    }

    public static List<PushPacket> readPacketList(WrappedPacketBuffer buffer) {
        int size = buffer.readSize();
        List<PushPacket> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(buffer.readPacket());
        }
        return list;
    }

    public static PushPacket readPacket(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }
}
