// Stand-in for the NetEase IM SDK link protocol (not served): writes a list of property maps into a request body.
package com.netease.nimlib.push.packet.buffer;

import com.netease.nimlib.push.packet.marshal.Marshallable;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

import java.util.List;

public class PacketListWriter {

    public static void writeList(PacketBuffer buffer, List<? extends Marshallable> list) {
        PacketBuilder.putList(buffer, list);
    }
}
