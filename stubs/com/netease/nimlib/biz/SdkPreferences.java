// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.SdkPreferences (not served).
package com.netease.nimlib.biz;

public class SdkPreferences {

    private static android.content.SharedPreferences preferences;

    public static android.content.SharedPreferences getPreferences() {
        return preferences;
    }

    private static boolean loggedIn;

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    private static boolean qChatPushEnabled;

    public static boolean isQChatPushEnabled() {
        return qChatPushEnabled;
    }

    private static boolean mixPushEnabled;

    public static void setMixPushEnabled(boolean enabled) {
        mixPushEnabled = enabled;
    }

    public static void setQChatPushEnabled(boolean enabled) {
        qChatPushEnabled = enabled;
    }
}
