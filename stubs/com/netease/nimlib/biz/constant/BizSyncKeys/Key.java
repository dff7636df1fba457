// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.constant.BizSyncKeys.Key (not served).
package com.netease.nimlib.biz.constant.BizSyncKeys;

public enum Key {
    AVCHAT(1),
    BLACK_AND_MUTE(2),
    BROADCAST_MSG(3),
    DND_PUSH(4),
    DONNOP_PUSH(5),
    FREIND_LIST(6),
    FRIEND_INFO(7),
    MSG_DELETE_SELF(8),
    MSG_READ(9),
    MY_INFO(10),
    MY_SUPER_TLIST(11),
    MY_TLIST(12),
    P2P_TEAM_MODIFY_MMESSAGE(13),
    ROAMING_MSG(14),
    ROAM_DELETE_MSG(15),
    ROAM_SUPERTEAM_DELETE_MSG(16),
    ROBOT_LIST(17),
    SESSION_ACK_LIST(18),
    SESSION_HISTORY_MSGS_DELETE(19),
    SIGNALLING_MSG(20),
    STICK_TOP_SESSION(21),
    SUPERTEAM_MODIFY_MMESSAGE(22),
    SUPERTEAM_SESSION_ACK_LIST(23),
    SUPER_ROAMING_MSG(24),
    SUPER_TINFO(25),
    TINFO(26),
    UNREAD_MESSAGE(27),
    YSF_UNREAD_MSG(28);

    private final int value;

    Key(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
