/*
 * Sets the direction of a search, backward (old to new) as code 0 and forward (new to old) as code
 * 1, and maps a code to its constant.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 查询方向
 *
 */
public enum V2NIMSearchDirection {

    /**
     * 从旧到新
     */
    V2NIM_SEARCH_DIRECTION_BACKWARD(0),
    /**
     * 从新到旧
     */
    V2NIM_SEARCH_DIRECTION_FORWARD(1);

    private final int value;

    V2NIMSearchDirection(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMSearchDirection typeOfValue(int value) {
        for (V2NIMSearchDirection e : V2NIMSearchDirection.values()) {
            if (e.getValue() == value)
                return e;
        }
        // Unmatched codes fall back to BACKWARD (code 0), so the result is never null.
        return V2NIM_SEARCH_DIRECTION_BACKWARD;
    }

    public final int getValue() {
        return this.value;
    }
}
