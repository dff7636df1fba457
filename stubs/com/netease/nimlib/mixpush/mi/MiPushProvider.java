// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.mi.MiPushProvider (not served).
package com.netease.nimlib.mixpush.mi;

public class MiPushProvider extends com.netease.nimlib.mixpush.c.PushProvider {
}
