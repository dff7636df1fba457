// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.d.k.d_2 (not served).
package com.netease.nimlib.biz.d.k;

public class d_2 {

    public d_2(int value) {
    }

    public void a(com.netease.nimlib.push.packet.b.c_2 c_2) {
    }

    public void b(boolean enabled) {
    }
}
