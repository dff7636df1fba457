// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.o.b.g_2 (not served).
package com.netease.nimlib.v2.o.b;

public class g_2 extends com.netease.nimlib.biz.d.a_2 {

    public g_2(java.lang.String text, java.lang.String text1, java.util.List<java.lang.String> list) {
    }
}
