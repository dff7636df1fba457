/*
 * Enumerates conversation group operations with codes 1 to 5. ADD_CONVERSATION_TO_GROUP and
 * REMOVE_CONVERSATION_FROM_GROUP use 4 and 5 here but 6 and 7 in ConversationOperationType, so
 * codes cannot be carried over between the two enums.
 */
package com.netease.nimlib.v2.conversation.operation;

public enum GroupOperationType {
    /**
     * 创建会话分组
     */
    CREATE_CONVERSATION_GROUP(1),

    /**
     * 删除会话分组
     */
    DELETE_CONVERSATION_GROUP(2),

    /**
     * 更新会话分组
     */
    UPDATE_CONVERSATION_GROUP(3),

    /**
     * 会话批量添加至分组
     */
    ADD_CONVERSATION_TO_GROUP(4),

    /**
     * 会话批量从分组中移除
     */
    REMOVE_CONVERSATION_FROM_GROUP(5);

    private int value;

    GroupOperationType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code other than 1 to 5.
     */
    public static GroupOperationType fromValue(int value) {
        for (GroupOperationType type: values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

}
