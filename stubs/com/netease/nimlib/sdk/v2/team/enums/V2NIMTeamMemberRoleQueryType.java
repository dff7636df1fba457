// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType (not served).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRoleQueryType {
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL(0),
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_MANAGER(1),
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL(2);

    private final int value;

    V2NIMTeamMemberRoleQueryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
