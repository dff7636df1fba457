// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStopOpType (not served).
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageAIStreamStopOpType {
    V2NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE(0);

    private final int value;

    V2NIMMessageAIStreamStopOpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
