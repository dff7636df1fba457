// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.model.PushToken (not served): a push type with its token.
package com.netease.nimlib.mixpush.model;

import android.text.TextUtils;

public class PushToken {
    private static PushToken saved;

    private final int pushType;
    private final String token;
    private final String tokenName;

    public PushToken(int pushType, String token, String tokenName) {
        this.pushType = pushType;
        this.token = token;
        this.tokenName = tokenName;
    }

    public int getPushType() {
        return pushType;
    }

    public String getToken() {
        return token;
    }

    public String getTokenName() {
        return tokenName;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(token);
    }

    public boolean isValid() {
        return !isEmpty();
    }

    public static void save(PushToken pushToken) {
        saved = pushToken;
    }
}
