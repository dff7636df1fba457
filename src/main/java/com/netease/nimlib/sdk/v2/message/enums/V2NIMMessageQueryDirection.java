/*
 * Names the time order of message query results, descending as code 0 and ascending as code 1, and
 * converts a code back into its constant.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 消息查询方向
 *
 */
public enum V2NIMMessageQueryDirection {
    /**
     * 降序排列，按结果集按消息时间降序返回
     */
    V2NIM_QUERY_DIRECTION_DESC(0),
    /**
     * 升序排列，按结果集按消息时间升序返回
     */
    V2NIM_QUERY_DIRECTION_ASC(1);

    private final int value;

    V2NIMMessageQueryDirection(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessageQueryDirection typeOfValue(int value) {
        for (V2NIMMessageQueryDirection e : values()) {
            if (e.value == value) {
                return e;
            }
        }

        // Any code other than 0 or 1 yields null.
        return null;
    }

    public int getValue() {
        return value;
    }
}
