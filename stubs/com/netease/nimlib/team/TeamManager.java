// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamManager (not served): keeps teams in the
// in-memory team store TeamDBHelper; a team left or dismissed stays there, no longer the current account's
// (dismissed: valid flag 0; left: member flag 0). Telling listeners of a member's mute is not done here.
package com.netease.nimlib.team;

public class TeamManager {

    public static void markTeamInvalid(java.lang.String text, boolean enabled) {
        TeamImpl team = TeamDBHelper.queryTeam(text);
        if (team == null) {
            return;
        }
        if (enabled) {
            team.setValidFlag(0);
        } else {
            team.setMemberFlag(0);
        }
    }

    public static void notifyMemberMute(java.lang.String text, java.lang.String text1, boolean enabled) {
    }

    public static void removeTeam(java.lang.String text, boolean enabled) {
        markTeamInvalid(text, enabled);
    }

    public static void saveTeam(com.netease.nimlib.team.TeamImpl teamImpl) {
        TeamDBHelper.saveTeam(teamImpl);
    }

    public static void saveTeams(java.util.List<com.netease.nimlib.team.TeamImpl> list) {
        TeamDBHelper.saveTeams(list);
    }
}
