// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamDBHelperV1 (not served).
package com.netease.nimlib.superteam;

public class SuperTeamDBHelperV1 {

    public static java.util.List<com.netease.nimlib.sdk.superteam.SuperTeamMember> queryMemberListByTypes(java.lang.String text, java.util.Set<com.netease.nimlib.sdk.team.constant.TeamMemberType> set, java.lang.Integer integer, java.lang.Integer integer3, boolean enabled) {
        return null;
    }
}
