// Stand-in for the NetEase IM SDK class com.netease.nimlib.c_2 (not served).
package com.netease.nimlib;

public class c_2 {

    public static boolean y() {
        return false;
    }
}
