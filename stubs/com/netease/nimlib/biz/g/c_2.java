// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.g.c_2 (not served).
package com.netease.nimlib.biz.g;

public class c_2 {

    public c_2(com.netease.nimlib.biz.d.a_2 a_2) {
    }

    public void a(com.netease.nimlib.biz.e.a_2 response) {
    }

    public c_2(com.netease.nimlib.biz.d.k.d_2 d_2, java.lang.Object obj) {
    }
}
