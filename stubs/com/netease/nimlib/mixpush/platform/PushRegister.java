// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.platform.PushRegister (not served).
package com.netease.nimlib.mixpush.platform;

public class PushRegister {

    public static void register(android.content.Context context, int value) {
    }

    public static void register(android.content.Context context, int value, com.netease.nimlib.mixpush.TokenCallback tokenCallback) {
    }

    public static void registerAuto(android.content.Context context) {
    }

    public static void registerAuto(android.content.Context context, com.netease.nimlib.mixpush.TokenCallback tokenCallback) {
    }

    public static void registerManual(int value, com.netease.nimlib.mixpush.TokenCallback tokenCallback) {
    }
}
