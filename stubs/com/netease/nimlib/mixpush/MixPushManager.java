// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.MixPushManager (not served).
package com.netease.nimlib.mixpush;

public class MixPushManager {

    private static Object context;

    public static Object getContext() {
        return context;
    }

    private static MixPushConfig mixPushConfig;

    public static MixPushConfig getMixPushConfig() {
        return mixPushConfig;
    }

    private static Object notificationConfig;

    public static Object getNotificationConfig() {
        return notificationConfig;
    }

    public static void setContext(android.content.Context context) {
        context = context;
    }

    public static class MixPushConfig {
    }

    private static com.netease.nimlib.sdk.mixpush.MixPushMessageHandler messageHandler;

    public static void setMessageHandler(com.netease.nimlib.sdk.mixpush.MixPushMessageHandler mixPushMessageHandler) {
        messageHandler = mixPushMessageHandler;
    }

    public static void setMixPushConfig(com.netease.nimlib.sdk.mixpush.MixPushConfig mixPushConfig) {
        mixPushConfig = mixPushConfig;
    }

    public static void setNotificationConfig(com.netease.nimlib.sdk.StatusBarNotificationConfig statusBarNotificationConfig) {
        notificationConfig = statusBarNotificationConfig;
    }
}
