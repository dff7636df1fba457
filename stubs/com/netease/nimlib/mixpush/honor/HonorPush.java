// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.honor.HonorPush (not served).
package com.netease.nimlib.mixpush.honor;

public class HonorPush extends com.netease.nimlib.mixpush.c.PushProvider {
}
