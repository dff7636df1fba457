// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamCacheManager (not served): the SDK's team cache,
// here the in-memory team store TeamDBHelper itself (teams the server sends are TeamImpl records).
package com.netease.nimlib.team;

public class TeamCacheManager {

    public static void cacheTeam(com.netease.nimlib.team.TeamEntity teamEntity) {
        if (teamEntity instanceof TeamImpl) {
            TeamDBHelper.saveTeam((TeamImpl) teamEntity);
        }
    }

    /** Reads the team from its property packet (under the given id when the packet has none) and caches it. */
    public static com.netease.nimlib.team.TeamEntity loadTeamFromPacket(java.lang.String text, com.netease.nimlib.push.packet.property.PushPacket pushPacket, boolean enabled, boolean enabled3) {
        TeamImpl team = TeamImpl.fromPacket(pushPacket);
        if (team.getId() == null) {
            team.setId(text);
        }
        TeamDBHelper.saveTeam(team);
        return team;
    }

    public static com.netease.nimlib.team.TeamMemberInfo loadTeamMemberWithAnnounce(java.lang.String text, java.lang.String text1, boolean enabled) {
        return TeamDBHelper.queryTeamMember(text, text1);
    }

    public static void setTimetag(java.lang.String text, long value) {
        TeamImpl team = TeamDBHelper.queryTeam(text);
        if (team != null) {
            team.setTimetag(value);
        }
    }

    public static com.netease.nimlib.team.TeamEntity loadTeam(java.lang.String text, boolean enabled) {
        return TeamDBHelper.queryTeam(text);
    }
}
