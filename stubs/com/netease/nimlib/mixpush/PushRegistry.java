// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.PushRegistry (not served).
package com.netease.nimlib.mixpush;

public class PushRegistry {

    public static boolean isPushTypeRegistered(int value) {
        return false;
    }
}
