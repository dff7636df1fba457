/*
 * Translates friend-application states between the legacy SystemMessageStatus values and the
 * V2NIMFriendAddApplicationStatus values, one to one in both directions, so that stored system
 * messages can be queried and reported as V2 applications.
 */
package com.netease.nimlib.v2.friend;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

public class FriendAddStatusMapper {

    /**
     * Maps each of the five listed legacy states to its V2 counterpart. Any other constant yields
     * null, and a null argument throws NullPointerException at the switch.
     */
    public static V2NIMFriendAddApplicationStatus toV2FriendAddStatus(SystemMessageStatus status) {
        switch (status) {
            case init:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
            case passed:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED;
            case declined:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED;
            case expired:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED;
            case directAdd:
                return V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD;
            default:
                return null;
        }
    }

    /**
     * Inverse of toV2FriendAddStatus: for example, AGREED becomes passed, and passed maps back to
     * AGREED. Unlisted constants give null.
     */
    public static SystemMessageStatus toSystemMessageStatus(V2NIMFriendAddApplicationStatus status) {
        switch (status) {
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT:
                return SystemMessageStatus.init;
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED:
                return SystemMessageStatus.passed;
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED:
                return SystemMessageStatus.declined;
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED:
                return SystemMessageStatus.expired;
            case V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD:
                return SystemMessageStatus.directAdd;
            default:
                return null;
        }
    }
}
