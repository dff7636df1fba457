/*
 * Enumerates team and super team notification kinds with integer codes and decodes a code back
 * into a constant. Ordinary team notifications use codes 0 to 10 and super team notifications use
 * 401 to 411, so the two ranges never overlap and one int gives both the kind and the team
 * flavour. The super team block does not follow the team order: apply-pass and invite-accept sit
 * at 410 and 411, while their team codes are 5 and 9. For that reason no fixed offset turns a team
 * code into its super team counterpart.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

public enum V2NIMMessageNotificationType {

    /**
     * 拉人入群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE(0),

    /**
     * 踢人出群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_KICK(1),

    /**
     * 主动退群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_LAVE(2),

    /**
     * 更新群资料通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_UPDATE_TINFO(3),

    /**
     * 解散群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_DISMISS(4),

    /**
     * 群管理员过审通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_APPLY_PASS(5),

    /**
     * 群主转移通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_OWNER_TRANSFER(6),

    /**
     * 添加管理员通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_ADD_MANAGER(7),

    /**
     * 移除管理员通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_REMOVE_MANAGER(8),

    /**
     * 邀请加群验证通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE_ACCEPT(9),

    /**
     * 禁言群成员通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_BANNED_TEAM_MEMBER(10),

    /**
     * 拉人入超级群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_INVITE(401),

    /**
     * 踢人出超级群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_KICK(402),

    /**
     * 主动退超级群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_LAVE(403),

    /**
     * 更新群资料通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_UPDATE_TINFO(404),

    /**
     * 解散群通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_DISMISS(405),

    /**
     * 群主转移通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_OWNER_TRANSFER(406),

    /**
     * 添加管理员通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_ADD_MANAGER(407),

    /**
     * 移除管理员通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_REMOVE_MANAGER(408),

    /**
     * 禁言群成员通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_BANNED_TEAM_MEMBER(409),

    /**
     * 群管理员过审通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_APPLY_PASS(410),

    /**
     * 邀请加群验证通知
     */
    V2NIM_MESSAGE_NOTIFICATION_TYPE_SUPER_TEAM_INVITE_ACCEPT(411);

    /**
     * typeOfValue compares on this code and not on ordinal(), so the super team constants'
     * ordinals 11 to 21 have no link to their codes 401 to 411.
     */
    private final int value;

    V2NIMMessageNotificationType(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessageNotificationType typeOfValue(int value) {
        for (V2NIMMessageNotificationType e : values()) {
            if (e.value == value) {
                return e;
            }
        }

        // Codes in the gap, such as 11 or 400, and any code above 411 return null, so callers must
        // check the result before use.
        return null;
    }

    public int getValue() {
        return value;
    }
}
