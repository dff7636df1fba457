/*
 * Who ended a friendship, coded 1 when done by self and 2 when done by the friend.
 */
package com.netease.nimlib.sdk.v2.friend.enums;

/**
 * 删除好友类型
 */
public enum V2NIMFriendDeletionType {
    V2NIM_FRIEND_DELETION_TYPE_BY_SELF(1),
    V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND(2);

    private final int value;

    V2NIMFriendDeletionType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code other than 1 or 2, such as 0.
     */
    public static V2NIMFriendDeletionType typeOfValue(int value) {
        for (V2NIMFriendDeletionType state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
