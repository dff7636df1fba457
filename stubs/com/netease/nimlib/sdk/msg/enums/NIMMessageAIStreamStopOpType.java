// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType (not served).
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageAIStreamStopOpType {
    NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE(0);

    private final int value;

    NIMMessageAIStreamStopOpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
