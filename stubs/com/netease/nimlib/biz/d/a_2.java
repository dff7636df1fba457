// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.d.a_2 (not served).
package com.netease.nimlib.biz.d;

public class a_2 {

    public void a(com.netease.nimlib.i.l_2 l_2) {
    }

    public void b(boolean enabled) {
    }
}
