// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.SystemMessageStatus (not served).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    declined(0),
    directAdd(1),
    expired(2),
    init(3),
    passed(4);

    private final int value;

    SystemMessageStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
