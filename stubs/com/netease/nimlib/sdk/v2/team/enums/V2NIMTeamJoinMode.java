// Stand-in for the NetEase IM SDK (not served): how one joins a team.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinMode {
    V2NIM_TEAM_JOIN_MODE_FREE(0),
    V2NIM_TEAM_JOIN_MODE_APPLY(1),
    V2NIM_TEAM_JOIN_MODE_INVITE(2);

    private final int value;

    V2NIMTeamJoinMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamJoinMode typeOfValue(int value) {
        for (V2NIMTeamJoinMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_JOIN_MODE_FREE;
    }
}
