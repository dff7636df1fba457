// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinActionType {
    V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION(0),
    V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION(1),
    V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_APPLICATION(2),
    V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_INVITATION(3);

    private final int value;

    V2NIMTeamJoinActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
