/*
 * Maps each last-message state to an integer code from 0 to 2. typeOfValue scans values() to turn
 * a code back into a constant, and getValue returns the code.
 */
package com.netease.nimlib.sdk.v2.conversation.enums;

import androidx.annotation.NonNull;

/**
 * 消息状态
 */
public enum V2NIMLastMessageState {
    /**
     * 正常状态
     */
    V2NIM_MESSAGE_STATE_DEFAULT(0),
    /**
     * 消息被撤回
     */
    V2NIM_MESSAGE_STATE_REVOKED(1),
    /**
     * 消息被客户端填充
     */
    V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL(2),
    ;

    /**
     * 具体类型
     */
    private final int value;

    V2NIMLastMessageState(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMLastMessageState typeOfValue(int value) {
        for (V2NIMLastMessageState type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Unmatched codes, such as 5, resolve to the default state, so the @NonNull result is
        // never null.
        return V2NIM_MESSAGE_STATE_DEFAULT;
    }

    public int getValue() {
        return value;
    }
}
