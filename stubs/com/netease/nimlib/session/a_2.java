// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.a_2 (not served): one session
// record read from a packet.
package com.netease.nimlib.session;

public class a_2 {

    private final com.netease.nimlib.push.packet.b.c_2 record;

    public a_2(com.netease.nimlib.push.packet.b.c_2 record) {
        this.record = record;
    }

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return record;
    }
}
