// Stand-in for the NetEase IM SDK (not served): which members a member query returns.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRoleQueryType {
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL(0),
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL(1),
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_MANAGER(2);

    private final int value;

    V2NIMTeamMemberRoleQueryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMTeamMemberRoleQueryType typeOfValue(int value) {
        for (V2NIMTeamMemberRoleQueryType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL;
    }
}
