// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.MsgStatusEnum (not served).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    fail(0),
    sending(1),
    success(2);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
