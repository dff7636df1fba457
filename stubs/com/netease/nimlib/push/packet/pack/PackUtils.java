// Stand-in for the NetEase IM SDK link protocol (not served): writes a string list into a request body.
package com.netease.nimlib.push.packet.pack;

import java.util.List;

public class PackUtils {

    public static void writeStringList(PacketBuffer buffer, List<String> list) {
        PacketBuilder.putStringList(buffer, list);
    }
}
