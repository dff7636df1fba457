// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.MixPushContext (not served).
package com.netease.nimlib.mixpush;

public class MixPushContext {

    private static com.netease.nimlib.sdk.mixpush.MixPushConfig config;

    public static com.netease.nimlib.sdk.mixpush.MixPushConfig getConfig() {
        return config;
    }

    private static android.content.Context context;

    public static android.content.Context getContext() {
        return context;
    }

    public static java.lang.String getTokenName(int value) {
        return null;
    }
}
