/*
 * Enumerates conversation operations with integer codes 1 to 13, declared in code order, and maps
 * a code back to its constant.
 */
package com.netease.nimlib.v2.conversation.operation;

/**
 * 会话操作类型
 */
public enum ConversationOperationType {

    /**
     * 添加会话
     */
    CREATE_CONVERSATION(1),

    /**
     * 删除会话
     */
    DELETE_CONVERSATION(2),

    /**
     * 更新会话
     */
    UPDATE_CONVERSATION(3),

    /* 置顶 */
    SET_CONVERSATION_TOP(4),

    /* 清理未读数 */
    CLEAR_CONVERSATION_UNREAD(5),

    /* 添加会话到对应分组 */
    ADD_CONVERSATION_TO_GROUP(6),

    /* 从分组移除会话 */
    REMOVE_CONVERSATION_FROM_GROUP(7),

    /** 修改属性-发消息时 */
    MODIFY_CONVERSATION_ON_SEND_MESSAGE(8),

    /** 修改属性-删消息时 */
    MODIFY_CONVERSATION_ON_DELETE_MESSAGE(9),

    /** 修改属性-撤回触发 */
    MODIFY_CONVERSATION_ON_RECALL_MESSAGE(10),

    /** 修改属性-清空消息触发 */
    MODIFY_CONVERSATION_ON_CLEAR_MESSAGE(11),

    /**
     * 一键清理未读数
     */
    ONE_CLICK_CLEAR_CONVERSATION_UNREAD(12),

    /** 修改属性-更新消息时 */
    MODIFY_CONVERSATION_ON_UPDATE_MESSAGE(13);

    private int value;

    ConversationOperationType(int value) {
        this.value = value;
    }

    /**
     * Scans all thirteen constants and returns the one with the matching code. A code outside 1 to
     * 13, such as 0 or 14, returns null, so callers must check for null.
     */
    public static ConversationOperationType fromValue(int value) {
        for (ConversationOperationType type: values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

}
