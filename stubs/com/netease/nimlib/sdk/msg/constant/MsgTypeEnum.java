// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.MsgTypeEnum (not served).
package com.netease.nimlib.sdk.msg.constant;

public class MsgTypeEnum {

    private Object value;

    public Object getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.msg.constant.MsgTypeEnum typeOfValue(int value) {
        return null;
    }
}
