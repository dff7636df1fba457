/*
 * Assigns each login authentication mode an integer code from 0 to 2; typeOfValue turns a code
 * back into a constant by scanning values() for an equal code.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 登录认证类型
 *
 */
public enum V2NIMLoginAuthType {

    V2NIM_LOGIN_AUTH_TYPE_DEFAULT(0),

    /**
     * 动态 token 认证方式
     */
    V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN(1),

    /**
     * 第三方认证方式
     */
    V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY(2);

    private final int value;

    V2NIMLoginAuthType(int value) {
        this.value = value;
    }

    /**
     * An unknown code returns null, not the default constant whose code is 0.
     */
    public static V2NIMLoginAuthType typeOfValue(int value) {
        for (V2NIMLoginAuthType type : V2NIMLoginAuthType.values()) {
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
