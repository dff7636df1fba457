// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.platform.PushEnvironment (not served).
package com.netease.nimlib.mixpush.platform;

public class PushEnvironment {

    public static Object getSupportedTypes(android.content.Context context) {
        return null;
    }
}
