// Stand-in for the NetEase IM SDK link protocol (not served), under its shipped obfuscated name: the body reader (a WrappedPacketBuffer) with its short read methods.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.nio.ByteBuffer;

public class f_2 extends WrappedPacketBuffer {

    public f_2(ByteBuffer buffer) {
        super(buffer);
    }

    public int f() {
        return readInt();
    }

    public int g() {
        return readSize();
    }

    public long h() {
        return readLong();
    }

    public boolean k() {
        return readBoolean();
    }
}
