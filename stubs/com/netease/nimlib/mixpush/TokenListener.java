// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.TokenListener (not served).
package com.netease.nimlib.mixpush;

public class TokenListener {

    public void onTokenChanged(com.netease.nimlib.mixpush.model.PushToken token) {
    }
}
