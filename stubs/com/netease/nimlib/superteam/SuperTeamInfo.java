// Stand-in for the NetEase IM SDK super team record (not served): a SuperTeam as the SDK keeps it.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class SuperTeamInfo extends SuperTeam {

    public SuperTeamInfo() {
        setType(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER.getValue());
    }

    public static void setMemberBits(SuperTeamInfo team, long bits) {
        team.applyBits(bits);
    }
}
