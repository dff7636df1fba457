// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.n_2 (not served).
package com.netease.nimlib.session;

public class n_2 {

    public n_2(com.netease.nimlib.push.packet.b.c_2 c_2) {
    }
}
