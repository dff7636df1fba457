// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.AttachStatusEnum (not served).
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    cancel(0),
    def(1),
    fail(2),
    transferred(3),
    transferring(4);

    private final int value;

    AttachStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
