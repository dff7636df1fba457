// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.LogUtils (not served).
package com.netease.nim.highavailable;

public class LogUtils {

    public static void d(java.lang.String text, java.lang.String text1) {
    }

    public static void i(java.lang.String text, java.lang.String text1) {
    }
}
