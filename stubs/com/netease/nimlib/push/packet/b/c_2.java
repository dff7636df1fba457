// Stand-in for the NetEase IM SDK link protocol (not served), under its shipped obfuscated name: the property map (a PushPacket) with its short accessors.
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.property.PushPacket;

public class c_2 extends PushPacket {

    public void a(int tag, Object value) {
        put(tag, value);
    }

    public int d(int tag) {
        return getInteger(tag);
    }

    public long e(int tag) {
        return getLong(tag);
    }
}
