/*
 * Ways of adding a friend, each tied to a byte code; decoding a code never yields null.
 */
package com.netease.nimlib.sdk.v2.friend.enums;

/**
 * 申请添加好友类型
 */
public enum V2NIMFriendAddMode {
    V2NIM_FRIEND_MODE_TYPE_ADD((byte) 0x01), // 直接加好友
    V2NIM_FRIEND_MODE_TYPE_APPLY((byte) 0x02); // 验证方式加好友

    private final byte value;

    V2NIMFriendAddMode(byte value) {
        this.value = value;
    }

    /**
     * Unknown codes fall back to direct add, so typeOfValue((byte) 3) returns
     * V2NIM_FRIEND_MODE_TYPE_ADD.
     */
    public static V2NIMFriendAddMode typeOfValue(byte value) {
        for (V2NIMFriendAddMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return V2NIM_FRIEND_MODE_TYPE_ADD;
    }

    public byte getValue() {
        return value;
    }
}
