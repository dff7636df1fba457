/*
 * Lists the ways a conversation's messages can be cleared, each tied to an integer code.
 */
package com.netease.nimlib.v2.conversation.operation;

/**
 * <h3>会话消息清理类型</h3>
 */
public enum ConversationClearType {
    /**
     * 清理所有消息
     */
    CLEAR_ALL(1),

    /**
     * 根据消息类型清理消息
     */
    CLEAR_BY_TYPES(2),

    /**
     * 根据分组清理
     */
    CLEAR_BY_GROUP(3);

    private int value;

    ConversationClearType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in order; an unknown code such as 4 returns null.
     */
    public static ConversationClearType fromValue(int value) {
        for (ConversationClearType type: values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
