// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.p.a_2 (not served).
package com.netease.nimlib.v2.p;

public class a_2 {

    public static boolean a(com.netease.nimlib.i.l_2 l_2, java.lang.String text) {
        return false;
    }
}
