// Stand-in for the NetEase IM SDK class com.netease.nimlib.LoginCache (not served).
package com.netease.nimlib;

public class LoginCache {

    private static boolean lbsUpdating;

    public static void setLbsUpdating(boolean enabled) {
        lbsUpdating = enabled;
    }

    private static Object loginInfo;

    public static void setLoginInfo(Object obj) {
        loginInfo = obj;
    }

    public static void recordLbsChange(int value, java.lang.String text, java.lang.String text2) {
    }
}
