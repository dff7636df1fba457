// Stand-in for the NetEase IM SDK link protocol (not served): a value that writes itself to a
// PacketBuffer and reads itself back from a WrappedPacketBuffer.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public interface Marshallable {

    void marshal(PacketBuffer buffer);

    void unmarshal(WrappedPacketBuffer buffer);
}
