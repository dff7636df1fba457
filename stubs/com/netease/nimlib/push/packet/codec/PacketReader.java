// Stand-in for the NetEase IM SDK link protocol (not served): reads a property map or a string list from a response body.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class PacketReader {

    public static PushPacket readPacket(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static PushPacket readProperty(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static List<String> readStringList(WrappedPacketBuffer buffer) {
        return PacketBuilder.readStringList(buffer);
    }
}
