// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.RevokeType (not served): how a message was recalled, by value.
package com.netease.nimlib.sdk.msg.constant;

public enum RevokeType {
    P2P_DELETE_MSG(0),
    P2P_ONE_WAY_DELETE_MSG(1),
    TEAM_DELETE_MSG(2),
    TEAM_ONE_WAY_DELETE_MSG(3),
    SUPER_TEAM_DELETE_MSG(4);

    private final int value;

    RevokeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Null for a value no type has. */
    public static com.netease.nimlib.sdk.msg.constant.RevokeType typeOfValue(int value) {
        for (RevokeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
