// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.o_2 (not served).
package com.netease.nimlib.session;

public class o_2 {

    public static com.netease.nimlib.session.o_2 a(com.netease.nimlib.push.packet.b.c_2 c_2) {
        return null;
    }
}
