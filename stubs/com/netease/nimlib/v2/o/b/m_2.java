// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.o.b.m_2 (not served).
package com.netease.nimlib.v2.o.b;

public class m_2 extends com.netease.nimlib.biz.d.a_2 {

    public m_2(java.util.List<java.lang.String> list) {
    }
}
