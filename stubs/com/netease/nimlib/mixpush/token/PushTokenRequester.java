// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.token.PushTokenRequester (not served).
package com.netease.nimlib.mixpush.token;

public class PushTokenRequester {

    public static void requestAutoSelectedToken(android.content.Context context, com.netease.nimlib.mixpush.TokenCallback tokenCallback) {
    }

    public static void requestToken(android.content.Context context, int value, com.netease.nimlib.mixpush.TokenCallback tokenCallback) {
    }
}
