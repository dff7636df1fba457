// Stand-in for the NetEase IM SDK link protocol (not served): reads a property map or a string list from a response body.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class PackHelper {

    public static PushPacket unpackProperty(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static PushPacket readPushPacket(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static List<String> readStringList(WrappedPacketBuffer buffer) {
        return PacketBuilder.readStringList(buffer);
    }
}
