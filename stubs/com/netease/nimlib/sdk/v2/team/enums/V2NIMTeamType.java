// Stand-in for the NetEase IM SDK (not served): kind of team.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamType {
    V2NIM_TEAM_TYPE_INVALID(0),
    V2NIM_TEAM_TYPE_NORMAL(1),
    V2NIM_TEAM_TYPE_SUPER(2);

    private final int value;

    V2NIMTeamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamType typeOfValue(int value) {
        for (V2NIMTeamType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_TYPE_INVALID;
    }
}
