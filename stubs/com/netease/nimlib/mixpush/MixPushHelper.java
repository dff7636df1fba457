// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.MixPushHelper (not served).
package com.netease.nimlib.mixpush;

public class MixPushHelper {

    public static void clearPush() {
    }

    public static com.netease.nimlib.biz.request2.BizRequest createTokenRequest(com.netease.nimlib.mixpush.model.PushToken pushToken) {
        return null;
    }

    private static int pushType;

    public static int getPushType() {
        return pushType;
    }

    public static void requestToken(com.netease.nimlib.mixpush.TokenListener tokenListener) {
    }
}
