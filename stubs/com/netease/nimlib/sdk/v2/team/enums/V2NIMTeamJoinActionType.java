// Stand-in for the NetEase IM SDK (not served): kind of team application or invitation.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinActionType {
    V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION(0),
    V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_APPLICATION(1),
    V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION(2),
    V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_INVITATION(3);

    private final int value;

    V2NIMTeamJoinActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamJoinActionType typeOfValue(int value) {
        for (V2NIMTeamJoinActionType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION;
    }
}
