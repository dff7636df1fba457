/*
 * Wraps the platform MessagingStyle.Message constructor, taking text, timestamp and sender.
 */
package com.netease.nimlib.notification.compat;

import android.app.Notification;

/**
 * MessagingStyle中message初始工厂类
 */
public final class MessageFactory {

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timeStamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timeStamp, sender);
    }

}
