// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.o.b.a_2 (not served).
package com.netease.nimlib.v2.o.b;

public class a_2 extends com.netease.nimlib.biz.d.a_2 {

    public a_2(java.lang.String text, java.util.List<java.lang.String> list) {
    }
}
