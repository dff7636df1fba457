// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessagePinInfo (not served).
package com.netease.nimlib.session;

public class MessagePinInfo {

    private Object key;

    public Object getKey() {
        return key;
    }

    private Object pinOption;

    public Object getPinOption() {
        return pinOption;
    }
}
