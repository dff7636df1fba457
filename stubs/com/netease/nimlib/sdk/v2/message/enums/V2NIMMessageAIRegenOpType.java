// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIRegenOpType (not served).
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageAIRegenOpType {
    V2NIM_MESSAGE_AI_REGEN_OP_UPDATE(0);

    private final int value;

    V2NIMMessageAIRegenOpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
