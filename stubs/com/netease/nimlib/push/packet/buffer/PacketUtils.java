// Stand-in for the NetEase IM SDK link protocol (not served): writes a string list into a request body.
package com.netease.nimlib.push.packet.buffer;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

import java.util.List;

public class PacketUtils {

    public static void putStringList(PacketBuffer buffer, List<String> list) {
        PacketBuilder.putStringList(buffer, list);
    }
}
