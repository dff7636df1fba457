// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.a.c.h_2 (not served).
package com.netease.nimlib.push.a.c;

public class h_2 {

    public Object a() {
        return null;
    }
}
