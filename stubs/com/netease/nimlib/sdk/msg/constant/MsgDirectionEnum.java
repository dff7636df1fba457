// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum (not served).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    In(0),
    Out(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
