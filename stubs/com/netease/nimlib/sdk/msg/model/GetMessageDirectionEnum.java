// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum (not served).
package com.netease.nimlib.sdk.msg.model;

public enum GetMessageDirectionEnum {
    BACKWARD(0),
    FORWARD(1);

    private final int value;

    GetMessageDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
