package com.netease.nimlib.notification.compat;

/**
 * Declares an empty final class with no members.
 */
public final class NotificationPlaceholderX {

}
