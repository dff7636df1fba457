/*
 * Maps message AI stream status codes to constants. The codes run contiguously from -1 (streaming)
 * to 5 (aborted), and typeOfValue scans them linearly.
 */
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageAIStreamStatus {
    NIM_MESSAGE_AI_STREAM_STATUS_STREAMING(-1),
    NIM_MESSAGE_AI_STREAM_STATUS_NONE(0),
    NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER(1),
    NIM_MESSAGE_AI_STREAM_STATUS_STOPPED(2),
    NIM_MESSAGE_AI_STREAM_STATUS_UPDATED(3),
    NIM_MESSAGE_AI_STREAM_STATUS_GENERATED(4),
    NIM_MESSAGE_AI_STREAM_STATUS_ABORTED(5);
    
    private final int value;

    NIMMessageAIStreamStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static NIMMessageAIStreamStatus typeOfValue(int i) {
        for (NIMMessageAIStreamStatus status : values()) {
            if (status.value == i) {
                return status;
            }
        }
        // Codes outside -1..5, such as 6, resolve to NONE rather than null.
        return NIM_MESSAGE_AI_STREAM_STATUS_NONE;
    }
}
