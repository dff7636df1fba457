// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamCacheManager (not served).
package com.netease.nimlib.team;

public class TeamCacheManager {

    public static void cacheTeam(com.netease.nimlib.team.TeamEntity teamEntity) {
    }

    public static com.netease.nimlib.team.TeamEntity loadTeamFromPacket(java.lang.String text, com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled3) {
        return null;
    }

    public static com.netease.nimlib.team.TeamMemberInfo loadTeamMemberWithAnnounce(java.lang.String text, java.lang.String text1, boolean enabled) {
        return null;
    }

    public static void setTimetag(java.lang.String text, long value) {
    }

    public static com.netease.nimlib.team.TeamEntity loadTeam(java.lang.String text, boolean enabled) {
        return null;
    }
}
