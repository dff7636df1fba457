// Stand-in for the NetEase IM SDK link protocol (not served): reads property maps, counts and string lists from a response body, and writes string lists.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class PacketCodec {

    public static PushPacket readPacket(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static PushPacket decodePacket(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static PushPacket readProperty(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static int readCount(WrappedPacketBuffer buffer) {
        return buffer.readSize();
    }

    public static List<String> decodeStringList(WrappedPacketBuffer buffer) {
        return PacketBuilder.readStringList(buffer);
    }

    public static void writeStringList(PacketBuffer buffer, List<String> list) {
        PacketBuilder.putStringList(buffer, list);
    }
}
