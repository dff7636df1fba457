/*
 * Pairs each kind of multi-client change with an integer code, and typeOfValue maps a code back by
 * exact match.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 多端变化类型
 *
 */
public enum V2NIMLoginClientChange {

    V2NIM_LOGIN_CLIENT_CHANGE_LIST(1),

    V2NIM_LOGIN_CLIENT_CHANGE_LOGIN(2),

    V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT(3);

    private final int value;

    V2NIMLoginClientChange(int value) {
        this.value = value;
    }

    /**
     * A code with no match, such as 0, yields null.
     */
    public static V2NIMLoginClientChange typeOfValue(int value) {
        for (V2NIMLoginClientChange type : V2NIMLoginClientChange.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public final int getValue() {
        return value;
    }
}
