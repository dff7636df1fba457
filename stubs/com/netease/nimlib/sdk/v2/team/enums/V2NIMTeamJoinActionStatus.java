// Stand-in for the NetEase IM SDK (not served): state of a team application or invitation.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinActionStatus {
    V2NIM_TEAM_JOIN_ACTION_STATUS_INIT(0),
    V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED(1),
    V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED(2),
    V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED(3);

    private final int value;

    V2NIMTeamJoinActionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamJoinActionStatus typeOfValue(int value) {
        for (V2NIMTeamJoinActionStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_JOIN_ACTION_STATUS_INIT;
    }
}
