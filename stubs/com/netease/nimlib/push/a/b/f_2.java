// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.a.b.f_2 (not served).
package com.netease.nimlib.push.a.b;

public class f_2 extends com.netease.nimlib.biz.d.a_2 {

    public f_2(java.lang.String text) {
    }
}
