/*
 * Maps each user status kind to a fixed integer code from 0 to 3 and back. typeOfValue scans the
 * constants in declaration order and returns null when no constant has the given code, so callers
 * must handle null.
 */
package com.netease.nimlib.sdk.v2.subscription.enums;

/**
 * 用户状态的类型
 */
public enum V2NIMUserStatusType {
    /**
     * 未知
     */
    V2NIM_USER_STATUS_TYPE_UNKNOWN(0),
    /**
     * 登录在线
     */
    V2NIM_USER_STATUS_TYPE_LOGIN(1),
    /**
     * 登出离线
     */
    V2NIM_USER_STATUS_TYPE_LOGOUT(2),
    /**
     * 断连离线
     */
    V2NIM_USER_STATUS_TYPE_DISCONNECT(3),
    ;

    private final int value;

    V2NIMUserStatusType(int value) {
        this.value = value;
    }

    public static V2NIMUserStatusType typeOfValue(int value) {
        for (V2NIMUserStatusType values : V2NIMUserStatusType.values()) {
            if (values.value == value) {
                return values;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
