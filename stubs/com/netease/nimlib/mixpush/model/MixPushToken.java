// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.model.MixPushToken (not served).
package com.netease.nimlib.mixpush.model;

public class MixPushToken {

    private int pushType;

    public int getPushType() {
        return pushType;
    }

    private Object token;

    public Object getToken() {
        return token;
    }

    private boolean empty;

    public boolean isEmpty() {
        return empty;
    }
}
