// Stand-in for the NetEase IM SDK (not served): whether an invitee must agree to join a team.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamAgreeMode {
    V2NIM_TEAM_AGREE_MODE_AUTH(0),
    V2NIM_TEAM_AGREE_MODE_NO_AUTH(1);

    private final int value;

    V2NIMTeamAgreeMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamAgreeMode typeOfValue(int value) {
        for (V2NIMTeamAgreeMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_AGREE_MODE_AUTH;
    }
}
