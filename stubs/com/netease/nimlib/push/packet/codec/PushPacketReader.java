// Stand-in for the NetEase IM SDK link protocol (not served): reads one property map from a response body.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class PushPacketReader {

    public static PushPacket read(WrappedPacketBuffer buffer) {
        return buffer.readPacket();
    }
}
