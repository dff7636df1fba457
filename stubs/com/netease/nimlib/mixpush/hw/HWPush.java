// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.hw.HWPush (not served).
package com.netease.nimlib.mixpush.hw;

public class HWPush extends com.netease.nimlib.mixpush.c.PushProvider {
}
