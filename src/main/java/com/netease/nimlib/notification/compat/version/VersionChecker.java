/*
 * Reports whether the device runs API level 26 (Android O) or newer.
 */
package com.netease.nimlib.notification.compat.version;

import android.os.Build;

/**
 * 通知适配: 版本判断
 */
public class VersionChecker {
    /**
     * 是否为sdk 26及以上版本
     */
    public static boolean isSdkOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
