/*
 * Holds a sort order, descending as code 0 and ascending as code 1, and converts codes back by
 * scanning values().
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

public enum V2NIMSortOrder {
    /**
     * 降序排列
     */
    V2NIM_SORT_ORDER_DESC(0),
    /**
     * 升序排列
     */
    V2NIM_SORT_ORDER_ASC(1);

    private final int value;

    V2NIMSortOrder(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMSortOrder typeOfValue(int value) {
        for (V2NIMSortOrder order : values()) {
            if (order.value == value) {
                return order;
            }
        }

        // Any other code, such as -1, falls back to DESC, so the result is never null.
        return V2NIM_SORT_ORDER_DESC;
    }

    public int getValue() {
        return value;
    }
}
