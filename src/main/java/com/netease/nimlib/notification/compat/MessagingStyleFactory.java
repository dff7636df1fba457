/*
 * Builds a platform MessagingStyle for the given user name.
 */
package com.netease.nimlib.notification.compat;

import android.app.Notification;

/**
 * MessagingStyle初始工厂类
 */
public final class MessagingStyleFactory {
    public static Notification.MessagingStyle createMessagingStyle(CharSequence userName) {
        return new Notification.MessagingStyle(userName);
    }
}
