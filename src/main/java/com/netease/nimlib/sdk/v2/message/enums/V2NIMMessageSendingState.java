/*
 * Stores a message's sending state as codes 0 to 3 and decodes a code by scanning values(). The
 * codes come from the constructor argument, not from declaration order.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 消息发送状态
 */
public enum V2NIMMessageSendingState {
    /**
     * 未知的发送状态
     */
    V2NIM_MESSAGE_SENDING_STATE_UNKNOWN(0),
    /**
     * 发送成功
     */
    V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED(1),
    /**
     * 发送失败
     */
    V2NIM_MESSAGE_SENDING_STATE_FAILED(2),
    /**
     * 发送中
     */
    V2NIM_MESSAGE_SENDING_STATE_SENDING(3);

    private final int value;

    V2NIMMessageSendingState(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMMessageSendingState typeOfValue(int value) {
        for (V2NIMMessageSendingState e : V2NIMMessageSendingState.values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An unmatched code, such as -1 or 4, decodes as UNKNOWN, so the result is never null, as
        // the annotation states.
        return V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
