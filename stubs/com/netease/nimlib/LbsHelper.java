// Stand-in for the NetEase IM SDK class com.netease.nimlib.LbsHelper (not served): whether an LBS change is under way,
// and the LBS answer (result code, app key, account) last applied, so a repeated answer is known as unchanged.
package com.netease.nimlib;

public class LbsHelper {

    private static boolean lbsChanging;

    private static String appliedLbs;

    public static void setLbsChanging(boolean enabled) {
        lbsChanging = enabled;
    }

    public static synchronized boolean isLbsUnchanged(int code, String appKey, String account) {
        return (code + "|" + appKey + "|" + account).equals(appliedLbs);
    }

    public static synchronized void applyLbs(int code, String appKey, String account) {
        appliedLbs = code + "|" + appKey + "|" + account;
    }
}
