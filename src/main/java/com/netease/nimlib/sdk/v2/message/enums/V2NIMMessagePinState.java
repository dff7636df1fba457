/*
 * Represents a message's pin state as codes 0 to 2 (not pinned, pinned, pin updated), and
 * typeOfValue decodes a code by scanning values().
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 置顶消息状态
 */
public enum V2NIMMessagePinState {
    /**
     * 不是置顶消息状态
     */
    V2NIM_MESSAGE_PIN_STEATE_NOT_PINNED(0),
    /**
     * 是置顶消息
     */
    V2NIM_MESSAGE_PIN_STEATE_PINNED(1),
    /**
     * 置顶消息被更新
     */
    V2NIM_MESSAGE_PIN_STEATE_UPDATED(2),
    ;

    private final int value;

    V2NIMMessagePinState(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessagePinState typeOfValue(int value) {
        for (V2NIMMessagePinState e : values()) {
            if (value == e.value) {
                return e;
            }
        }

        // Codes outside 0 to 2 return null, since there is no fallback constant.
        return null;
    }

    public int getValue() {
        return value;
    }
}
