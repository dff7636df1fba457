// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.SystemMessageType (not served).
package com.netease.nimlib.sdk.msg.constant;

/**
 * Lists system message kinds, each with a fixed int value.
 */
public enum SystemMessageType {
    AddFriend(0),
    ApplyJoinTeam(1),
    DeclineTeamInvite(2),
    RejectTeamApply(3),
    SuperTeamApply(4),
    SuperTeamApplyReject(5),
    SuperTeamInvite(6),
    SuperTeamInviteReject(7),
    TeamInvite(8);

    private final int value;

    SystemMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
