// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.model.PushToken (not served).
package com.netease.nimlib.mixpush.model;

public class PushToken {

    public PushToken(int value, java.lang.String text, java.lang.String text2) {
    }

    private String pushType;

    public String getPushType() {
        return pushType;
    }

    private java.lang.String token;

    public java.lang.String getToken() {
        return token;
    }

    private java.lang.String tokenName;

    public java.lang.String getTokenName() {
        return tokenName;
    }

    private boolean empty;

    public boolean isEmpty() {
        return empty;
    }

    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public static void save(com.netease.nimlib.mixpush.model.PushToken pushToken) {
    }
}
