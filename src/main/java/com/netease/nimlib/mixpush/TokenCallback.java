package com.netease.nimlib.mixpush;

import androidx.annotation.Nullable;

import com.netease.nimlib.mixpush.model.PushToken;

/**
 * Receives the push token once registration finishes; a null or empty token means registration
 * failed.
 */
public interface TokenCallback {
    // 获取到推送 token 时回调，token 可能为 null
    void onToken(@Nullable PushToken token);
}
