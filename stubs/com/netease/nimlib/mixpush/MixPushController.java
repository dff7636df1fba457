// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.MixPushController (not served).
package com.netease.nimlib.mixpush;

public class MixPushController {

    public static int resolvePushType(boolean enabled) {
        return 0;
    }

    public static void enable(boolean enabled, java.lang.Object obj) {
    }

    public static void enable(boolean enabled, java.lang.Object obj, int value) {
    }
}
