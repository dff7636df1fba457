// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.d_2 (not served).
package com.netease.nimlib.v2;

public class d_2 {

    public static Object a() {
        return null;
    }
}
