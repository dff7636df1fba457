// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamManager (not served).
package com.netease.nimlib.team;

public class TeamManager {

    public static void markTeamInvalid(java.lang.String text, boolean enabled) {
    }

    public static void notifyMemberMute(java.lang.String text, java.lang.String text1, boolean enabled) {
    }

    public static void removeTeam(java.lang.String text, boolean enabled) {
    }

    public static void saveTeam(com.netease.nimlib.team.TeamImpl teamImpl) {
    }

    public static void saveTeams(java.util.List<com.netease.nimlib.team.TeamImpl> list) {
    }
}
