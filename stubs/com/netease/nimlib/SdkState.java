// Stand-in for the NetEase IM SDK class com.netease.nimlib.SdkState (not served).
package com.netease.nimlib;

public class SdkState {

    private static boolean online;

    public static boolean isOnline() {
        return online;
    }
}
