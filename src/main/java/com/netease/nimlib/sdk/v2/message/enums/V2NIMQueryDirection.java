/*
 * Names the time order of query results, descending as code 0 and ascending as code 1, and decodes
 * codes back into constants.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 查询方向
 */
public enum V2NIMQueryDirection {

    /**
     * 降序排列，按结果集按消息时间降序返回
     */
    V2NIM_QUERY_DIRECTION_DESC(0),

    /**
     * 升序排列，按结果集按消息时间升序返回
     */
    V2NIM_QUERY_DIRECTION_ASC(1);

    private final int value;

    V2NIMQueryDirection(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMQueryDirection typeOfValue(int value) {
        for (V2NIMQueryDirection e : V2NIMQueryDirection.values()) {
            if (e.getValue() == value)
                return e;
        }
        // Any other code, for example 2, falls back to DESC instead of null.
        return V2NIM_QUERY_DIRECTION_DESC;
    }

    public final int getValue() {
        return this.value;
    }
}
