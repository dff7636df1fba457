/*
 * Maps the local history clearing modes to codes 0 to 2 and back, with typeOfValue scanning
 * values() and falling back to the full clear mode.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 清空本地消息模式
 */
public enum V2NIMClearHistoryMode {
    /**
     * 同步清空数据库和交互层的历史数据\
     * 如未显式指定模式，默认使用全量清理
     */
    V2NIM_CLEAR_HISTORY_MODE_ALL(0),
    /**
     * 只清空本地数据库的历史记录
     */
    V2NIM_CLEAR_HISTORY_MODE_LOCAL(1),
    /**
     * 只清空本地数据库的历史记录，反正后不可恢复
     */
    V2NIM_CLEAR_HISTORY_MODE_LOCAL_IRREPARABLY(2);

    private final int value;

    V2NIMClearHistoryMode(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMClearHistoryMode typeOfValue(int value) {
        for (V2NIMClearHistoryMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }

        // Unknown codes, such as 3 or -1, fall back to ALL, which is the documented default, so
        // the result is never null.
        return V2NIM_CLEAR_HISTORY_MODE_ALL;
    }

    public int getValue() {
        return value;
    }
}
