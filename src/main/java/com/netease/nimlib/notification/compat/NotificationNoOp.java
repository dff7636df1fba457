/*
 * Offers a static method with an empty body.
 */
package com.netease.nimlib.notification.compat;

public final class NotificationNoOp {

    public static void noOp() {
    }

}
