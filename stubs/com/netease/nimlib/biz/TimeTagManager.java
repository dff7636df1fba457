// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.TimeTagManager (not served): the member list time tag
// of each team and super team, kept on the team in the in-memory team stores (TeamDBHelper, SuperTeamDBHelper); 0 for
// a team not stored.
package com.netease.nimlib.biz;

public class TimeTagManager {

    public static long getSuperTeamMemberTimeTag(java.lang.String text) {
        return com.netease.nimlib.superteam.SuperTeamDBHelper.queryMemberTimetag(text);
    }

    public static long getTeamMemberTimeTag(java.lang.String text) {
        return com.netease.nimlib.team.TeamDBHelper.queryMemberTimetag(text);
    }

    public static void updateSuperTeamMemberTimeTag(java.lang.String text, long value) {
        com.netease.nimlib.superteam.SuperTeamImpl team = com.netease.nimlib.superteam.SuperTeamDBHelper.querySuperTeam(text);
        if (team != null) {
            team.setMemberTimetag(value);
        }
    }

    public static void updateTeamMemberTimeTag(java.lang.String text, long value) {
        com.netease.nimlib.team.TeamDBHelper.updateTeamMemberTimeTag(text, value);
    }
}
