/*
 * Maps each conversation kind to an integer code from 0 to 3. typeOfValue scans values() to turn a
 * stored or received code back into a constant, and getValue returns the code.
 */
package com.netease.nimlib.sdk.v2.conversation.enums;

/**
 * 会话类型
 */
public enum V2NIMConversationType {
    /**
     * 未知类型
     */
    V2NIM_CONVERSATION_TYPE_UNKNOWN(0),
    /**
     * 点对点类型
     */
    V2NIM_CONVERSATION_TYPE_P2P(1),
    /**
     * 群类型
     */
    V2NIM_CONVERSATION_TYPE_TEAM(2),
    /**
     * 超大群类型
     */
    V2NIM_CONVERSATION_TYPE_SUPER_TEAM(3),
    ;

    /**
     * 具体类型
     */
    private int value;

    V2NIMConversationType(int value) {
        this.value = value;
    }

    public static V2NIMConversationType typeOfValue(int value) {
        for (V2NIMConversationType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code with no matching constant, such as 7, falls through to UNKNOWN instead of
        // returning null.
        return V2NIM_CONVERSATION_TYPE_UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
