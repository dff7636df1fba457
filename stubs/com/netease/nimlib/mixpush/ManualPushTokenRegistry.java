// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.ManualPushTokenRegistry (not served).
package com.netease.nimlib.mixpush;

public class ManualPushTokenRegistry {

    public static void register(com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback iManualProvidePushTokenCallback) {
    }
}
