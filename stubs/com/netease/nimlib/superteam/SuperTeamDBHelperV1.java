// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamDBHelperV1 (not served): a page of a super
// team's members in the given roles, from the in-memory super team store (SuperTeamDBHelper), by join time (newest first
// with desc); no offset is 0, no limit is all.
package com.netease.nimlib.superteam;

public class SuperTeamDBHelperV1 {

    public static java.util.List<com.netease.nimlib.sdk.superteam.SuperTeamMember> queryMemberListByTypes(java.lang.String text, java.util.Set<com.netease.nimlib.sdk.team.constant.TeamMemberType> set, java.lang.Integer integer, java.lang.Integer integer3, boolean enabled) {
        return new java.util.ArrayList<>(SuperTeamDBHelper.queryMemberListByPage(text, set, null, integer == null ? 0 : integer,
                integer3 == null ? Integer.MAX_VALUE : integer3, !enabled));
    }
}
