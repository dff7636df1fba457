// Stand-in for the NetEase IM SDK class com.netease.nimlib.notification.PushHelper (not served).
package com.netease.nimlib.notification;

public class PushHelper {

    public static void init(android.content.Context context, java.lang.Object obj) {
    }
}
