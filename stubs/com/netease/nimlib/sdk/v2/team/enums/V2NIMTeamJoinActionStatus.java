// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinActionStatus {
    V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED(0),
    V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED(1),
    V2NIM_TEAM_JOIN_ACTION_STATUS_INIT(2),
    V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED(3);

    private final int value;

    V2NIMTeamJoinActionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
