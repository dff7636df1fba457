// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.ab (not served).
package com.netease.nimlib.session;

public class ab {

    public ab(com.netease.nimlib.push.packet.b.c_2 c_2) {
    }
}
