/*
 * Marks a quick comment operation as add (code 1) or remove (code 2) and decodes codes back into
 * constants.
 */
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageQuickCommentType {
    /**
     * 添加
     */
    V2NIM_MESSAGE_QUICK_COMMENT_TYPE_ADD(1),
    /**
     * 移除
     */
    V2NIM_MESSAGE_QUICK_COMMENT_TYPE_REMOVE(2),
    ;

    private final int value;

    V2NIMMessageQuickCommentType(int value) {
        this.value = value;
    }

    public static V2NIMMessageQuickCommentType typeOfValue(int value) {
        for (V2NIMMessageQuickCommentType e : values()) {
            if (e.getValue() == value)
                return e;
        }
        // Codes start at 1, so 0 and any code above 2 return null.
        return null;
    }

    public final int getValue() {
        return this.value;
    }
}
