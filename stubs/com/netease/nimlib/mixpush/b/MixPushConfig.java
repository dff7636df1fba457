// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.b.MixPushConfig (not served).
package com.netease.nimlib.mixpush.b;

public class MixPushConfig {

    private Object extra;

    public Object getExtra() {
        return extra;
    }

    private java.lang.String token;

    public java.lang.String getToken() {
        return token;
    }

    private java.lang.String tokenName;

    public java.lang.String getTokenName() {
        return tokenName;
    }
}
