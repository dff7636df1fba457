// Stand-in for the NetEase IM SDK class com.netease.nimlib.n.f_2 (not served).
package com.netease.nimlib.n;

public class f_2 {

    public static String f(java.util.List list) {
        return null;
    }
}
