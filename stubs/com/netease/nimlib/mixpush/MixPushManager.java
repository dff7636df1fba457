// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.MixPushManager (not served).
package com.netease.nimlib.mixpush;

public class MixPushManager {

    private static android.content.Context context;

    public static android.content.Context getContext() {
        return context;
    }

    private static com.netease.nimlib.sdk.mixpush.MixPushConfig mixPushConfig;

    public static com.netease.nimlib.sdk.mixpush.MixPushConfig getMixPushConfig() {
        return mixPushConfig;
    }

    private static com.netease.nimlib.sdk.StatusBarNotificationConfig notificationConfig;

    public static com.netease.nimlib.sdk.StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setContext(android.content.Context context) {
        MixPushManager.context = context;
    }

    private static com.netease.nimlib.sdk.mixpush.MixPushMessageHandler messageHandler;

    public static void setMessageHandler(com.netease.nimlib.sdk.mixpush.MixPushMessageHandler mixPushMessageHandler) {
        messageHandler = mixPushMessageHandler;
    }

    public static void setMixPushConfig(com.netease.nimlib.sdk.mixpush.MixPushConfig mixPushConfig) {
        MixPushManager.mixPushConfig = mixPushConfig;
    }

    public static void setNotificationConfig(com.netease.nimlib.sdk.StatusBarNotificationConfig statusBarNotificationConfig) {
        notificationConfig = statusBarNotificationConfig;
    }
}
