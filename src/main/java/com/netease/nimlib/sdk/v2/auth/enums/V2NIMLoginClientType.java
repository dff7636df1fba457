/*
 * Maps each client platform to an integer code and back; unlike the other enums in this package,
 * an unmatched code falls back to the unknown constant instead of null.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 客户端类型
 *
 */
public enum V2NIMLoginClientType {

    V2NIM_LOGIN_CLIENT_TYPE_UNKNOWN(0),

    V2NIM_LOGIN_CLIENT_TYPE_ANDROID(1),

    V2NIM_LOGIN_CLIENT_TYPE_IOS(2),

    V2NIM_LOGIN_CLIENT_TYPE_PC(4),

    V2NIM_LOGIN_CLIENT_TYPE_WINPHONE(8),

    V2NIM_LOGIN_CLIENT_TYPE_WEB(16),

    V2NIM_LOGIN_CLIENT_TYPE_RESTFUL(32),

    V2NIM_LOGIN_CLIENT_TYPE_MAC_OS(64),

    V2NIM_LOGIN_CLIENT_TYPE_HARMONY_OS(65);

    private final int value;

    V2NIMLoginClientType(int value) {
        this.value = value;
    }

    /**
     * Compares codes for equality only, so 65 resolves to HARMONY_OS and an unlisted code such as
     * 3 resolves to UNKNOWN.
     */
    public static V2NIMLoginClientType typeOfValue(int value) {
        for (V2NIMLoginClientType type : V2NIMLoginClientType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return V2NIM_LOGIN_CLIENT_TYPE_UNKNOWN;
    }

    public final int getValue() {
        return value;
    }
}
