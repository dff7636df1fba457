// Stand-in for the NetEase IM SDK (not served): who may change a team's info.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamUpdateInfoMode {
    V2NIM_TEAM_UPDATE_INFO_MODE_MANAGER(0),
    V2NIM_TEAM_UPDATE_INFO_MODE_ALL(1);

    private final int value;

    V2NIMTeamUpdateInfoMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamUpdateInfoMode typeOfValue(int value) {
        for (V2NIMTeamUpdateInfoMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_UPDATE_INFO_MODE_MANAGER;
    }
}
