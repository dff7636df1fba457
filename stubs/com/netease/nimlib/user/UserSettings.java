// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserSettings (not served).
package com.netease.nimlib.user;

public class UserSettings {

    public static boolean isNotifyAllowed(java.lang.String text) {
        return false;
    }
}
