/*
 * Selects SQL_LIKE search (code 0) or full-text search (code 1), and typeOfValue decodes a code
 * into a strategy by scanning values().
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 搜索策略
 */
public enum V2NIMSearchStrategy {

    /**
     * 普通搜索
     */
    V2NIM_SEARCH_STRATEGY_SQL_LIKE(0),

    /**
     * 全文检索
     */
    V2NIM_SEARCH_STRATEGY_FTS(1);

    private final int value;

    V2NIMSearchStrategy(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMSearchStrategy typeOfValue(int value) {
        for (V2NIMSearchStrategy e : V2NIMSearchStrategy.values()) {
            if (e.getValue() == value)
                return e;
        }
        // Unknown codes fall back to FTS (code 1), not to the code 0 constant.
        return V2NIM_SEARCH_STRATEGY_FTS;
    }

    public final int getValue() {
        return this.value;
    }
}
