// Stand-in for the NetEase IM SDK class com.netease.nimlib.SdkMode (not served).
package com.netease.nimlib;

public class SdkMode {

    private static boolean bizEnabled;

    public static boolean isBizEnabled() {
        return bizEnabled;
    }
}
