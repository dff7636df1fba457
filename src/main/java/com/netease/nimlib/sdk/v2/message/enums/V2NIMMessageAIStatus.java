/*
 * Encodes how a message relates to AI (unknown, an @ to AI, or an AI reply) as codes 0 to 2, and
 * typeOfValue maps a code back to its constant.
 */
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageAIStatus {
    /**
     * 未知
     */
    V2NIM_MESSAGE_AI_STATUS_UNKNOW(0),
    /**
     * @ AI
     */
    V2NIM_MESSAGE_AI_STATUS_AT(1),
    /**
     * AI 回复
     */
    V2NIM_MESSAGE_AI_STATUS_RESPONSE(2);

    private int value;

    V2NIMMessageAIStatus(int value) {
        this.value = value;
    }

    public static V2NIMMessageAIStatus typeOfValue(int value) {
        for (V2NIMMessageAIStatus e : V2NIMMessageAIStatus.values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Unmatched codes map to UNKNOW (code 0), so the result is never null.
        return V2NIMMessageAIStatus.V2NIM_MESSAGE_AI_STATUS_UNKNOW;
    }

    public int getValue() {
        return value;
    }
}
