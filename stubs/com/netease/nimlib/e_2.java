// Stand-in for the NetEase IM SDK class com.netease.nimlib.e_2 (not served).
package com.netease.nimlib;

public class e_2 {

    public static Object a() {
        return null;
    }

    public static java.lang.String b() {
        return null;
    }
}
