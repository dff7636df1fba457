// Stand-in for the NetEase IM SDK link protocol (not served): parses a property map or a string list from a response body.
package com.netease.nimlib.push.packet.unpack;

import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.List;

public class PacketParser {

    public static PushPacket parseProperty(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }

    public static List<String> parseStringList(WrappedPacketBuffer buffer) {
        return PacketBuilder.readStringList(buffer);
    }
}
