// Stand-in for the NetEase IM SDK request com.netease.nimlib.biz.d.k.d_2 (not served), under its shipped
// obfuscated name: sends a custom notification, whose fields the caller puts in a property packet, to a
// session of the given type code (100 P2P, 101 team, 103 super team). The service and command ids are not
// known here: 7/101 is a placeholder no response uses. Sent by BizDispatcher.
package com.netease.nimlib.biz.d.k;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class d_2 extends com.netease.nimlib.biz.d.a_2 {

    private final int sessionType;
    private c_2 packet = new c_2();

    public d_2(int sessionType) {
        this.sessionType = sessionType;
    }

    /** The notification's fields. */
    public void a(c_2 packet) {
        this.packet = packet;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 101;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.put(packet);
        return buffer;
    }

    @Override
    public String toString() {
        return super.toString() + "{sessionType=" + sessionType + '}';
    }
}
