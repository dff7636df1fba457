// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.c.PushProvider (not served).
package com.netease.nimlib.mixpush.c;

public class PushProvider {
}
