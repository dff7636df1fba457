// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.mixpush.MixPushServiceObserve (not served).
package com.netease.nimlib.sdk.mixpush;

public class MixPushServiceObserve {
}
