// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.fcm.FCM (not served).
package com.netease.nimlib.mixpush.fcm;

public class FCM extends com.netease.nimlib.mixpush.c.PushProvider {
}
