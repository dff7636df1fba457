// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.mz.MzPushProvider (not served).
package com.netease.nimlib.mixpush.mz;

public class MzPushProvider extends com.netease.nimlib.mixpush.c.PushProvider {
}
