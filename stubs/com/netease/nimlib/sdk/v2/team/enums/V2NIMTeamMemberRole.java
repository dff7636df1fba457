// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRole {
    V2NIM_TEAM_MEMBER_ROLE_MANAGER(0),
    V2NIM_TEAM_MEMBER_ROLE_OWNER(1);

    private final int value;

    V2NIMTeamMemberRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole typeOfValue(int value) {
        return null;
    }
}
