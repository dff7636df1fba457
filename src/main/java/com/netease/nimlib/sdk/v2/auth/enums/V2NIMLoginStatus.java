/*
 * Pairs each login status with an integer code from 0 to 3, and typeOfValue maps a code back by
 * scanning values().
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 登录状态
 *
 */
public enum V2NIMLoginStatus {

    V2NIM_LOGIN_STATUS_LOGOUT(0),

    V2NIM_LOGIN_STATUS_LOGINED(1),

    V2NIM_LOGIN_STATUS_LOGINING(2),

    V2NIM_LOGIN_STATUS_UNLOGIN(3);

    private final int value;

    V2NIMLoginStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code it does not find, such as 4, so callers must handle a missing
     * status.
     */
    public static V2NIMLoginStatus typeOfValue(int value) {
        for (V2NIMLoginStatus type : V2NIMLoginStatus.values()) {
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
