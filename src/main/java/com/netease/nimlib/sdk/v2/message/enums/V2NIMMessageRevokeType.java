/*
 * Classifies message revocations by conversation kind and by direction, two-way or one-way, using
 * codes 0 to 5. typeOfValue turns a received code back into a constant.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 消息撤回类型
 */
public enum V2NIMMessageRevokeType {
    /**
     * 未知类型
     */
    V2NIM_MESSAGE_REVOKE_TYPE_UNDEFINED(0),

    /**
     * 单聊消息双向撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_P2P_BOTHWAY(1),

    /**
     * 群消息双向撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_TEAM_BOTHWAY(2),

    /**
     * 超大群消息双向撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_SUPER_TEAM_BOTHWAY(3),

    /**
     * 单聊消息单向撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_P2P_ONEWAY(4),

    /**
     * 群消息单向撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_TEAM_ONEWAY(5);
    private final int value;

    V2NIMMessageRevokeType(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessageRevokeType typeOfValue(int value) {
        for (V2NIMMessageRevokeType e : values()) {
            if (e.value == value) {
                return e;
            }
        }

        // Codes outside 0 to 5 return null rather than UNDEFINED, which decodes only from code 0.
        return null;
    }

    public int getValue() {
        return value;
    }
}
