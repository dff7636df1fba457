/*
 * Maps message stream status codes -1 through 5 to constants. The codes are the same as in
 * NIMMessageAIStreamStatus, and lookup matches by value.
 */
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageStreamStatus {
    NIM_MESSAGE_STREAM_STATUS_STREAMING(-1),
    NIM_MESSAGE_STREAM_STATUS_NONE(0),
    NIM_MESSAGE_STREAM_STATUS_PLACEHOLDER(1),
    NIM_MESSAGE_STREAM_STATUS_STOPPED(2),
    NIM_MESSAGE_STREAM_STATUS_UPDATED(3),
    NIM_MESSAGE_STREAM_STATUS_GENERATED(4),
    NIM_MESSAGE_STREAM_STATUS_ABORTED(5);
    
    private final int value;

    NIMMessageStreamStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static NIMMessageStreamStatus typeOfValue(int i) {
        for (NIMMessageStreamStatus status : values()) {
            if (status.value == i) {
                return status;
            }
        }
        // Any code without a matching constant, for example -2, falls back to NONE.
        return NIM_MESSAGE_STREAM_STATUS_NONE;
    }
}
