// Stand-in for the NetEase IM SDK class com.netease.nimlib.LbsHelper (not served).
package com.netease.nimlib;

public class LbsHelper {

    private static boolean lbsChanging;

    public static void setLbsChanging(boolean enabled) {
        lbsChanging = enabled;
    }
}
