/*
 * Statuses a friend application can be in, each tied to the integer code that typeOfValue maps
 * back from.
 */
package com.netease.nimlib.sdk.v2.friend.enums;

/**
 * 好友申请信息状态
 */
public enum V2NIMFriendAddApplicationStatus {
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT(0), // 未处理
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED(1), // 通过
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED(2), // 拒绝
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED(3), // 过期(被处理)
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD(4); // 直接加好友

    private final int value;

    V2NIMFriendAddApplicationStatus(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order; an unmatched code such as 7 yields null, so callers must handle a
     * missing status.
     */
    public static V2NIMFriendAddApplicationStatus typeOfValue(int value) {
        for (V2NIMFriendAddApplicationStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

}
