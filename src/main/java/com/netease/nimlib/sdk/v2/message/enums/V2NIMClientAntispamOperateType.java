/*
 * Lists the actions taken after a local anti-spam hit, each tied to an integer code from 0 to 3.
 * typeOfValue turns a code back into a constant by scanning values().
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 片段本地反垃圾命中后的策略
 */
public enum V2NIMClientAntispamOperateType {
    /**
     * 无策略
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_NONE(0),
    /**
     * 替换策略
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE(1),
    /**
     * 客户端屏蔽策略
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD(2),
    /**
     * 服务端屏蔽策略
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD(3);

    private final int value;

    V2NIMClientAntispamOperateType(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMClientAntispamOperateType typeOfValue(int value) {
        for (V2NIMClientAntispamOperateType type : values()) {
            if (type.value == value) {
                return type;
            }
        }

        // A code outside 0 to 3, for example 7, yields NONE rather than null.
        return V2NIM_CLIENT_ANTISPAM_OPERATE_NONE;
    }

    public int getValue() {
        return value;
    }
}
