/*
 * Maps each connection status to a fixed integer code and back; typeOfValue scans values() in
 * declaration order and returns the first exact match.
 */
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * 连接状态
 *
 */
public enum V2NIMConnectStatus {
    V2NIM_CONNECT_STATUS_DISCONNECTED(0),
    V2NIM_CONNECT_STATUS_CONNECTED(1),
    V2NIM_CONNECT_STATUS_CONNECTING(2),
    V2NIM_CONNECT_STATUS_WAITING(3);

    private final int value;

    V2NIMConnectStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code outside 0 to 3, such as 4, so callers must check before use.
     */
    public static V2NIMConnectStatus typeOfValue(int value) {
        for (V2NIMConnectStatus type : V2NIMConnectStatus.values()) {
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
