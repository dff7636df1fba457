// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.fcm.FCMLocalChecker (not served).
package com.netease.nimlib.mixpush.fcm;

public class FCMLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public FCMLocalChecker(int value) {
    }
}
