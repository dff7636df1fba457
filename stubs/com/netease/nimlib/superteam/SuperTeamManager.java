// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamManager (not served): the SDK's super
// team cache, here the in-memory super team store SuperTeamDBHelper itself (super teams the server sends are
// SuperTeamImpl records).
package com.netease.nimlib.superteam;

public class SuperTeamManager {

    public static void cacheSuperTeam(com.netease.nimlib.superteam.SuperTeamEntity superTeamEntity, java.lang.String text) {
        if (superTeamEntity instanceof SuperTeamImpl) {
            SuperTeamDBHelper.saveTeams(java.util.Collections.singletonList((SuperTeamImpl) superTeamEntity));
        }
    }

    /** Reads the super team from its property packet (under the given id when the packet has none) and caches it. */
    public static com.netease.nimlib.superteam.SuperTeamEntity loadSuperTeamFromPacket(java.lang.String text, com.netease.nimlib.push.packet.property.PushPacket pushPacket, java.lang.String text2, boolean enabled) {
        SuperTeamImpl team = SuperTeamImpl.fromPacket(pushPacket);
        if (team.getId() == null) {
            team.setId(text);
        }
        cacheSuperTeam(team, text2);
        return team;
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> loadTeamMembers(java.lang.String text, java.util.List<java.lang.String> list, boolean enabled, java.lang.String text3) {
        return SuperTeamDBHelper.queryMemberByIds(text, list);
    }

    public static com.netease.nimlib.superteam.SuperTeamEntity loadSuperTeam(java.lang.String text, java.lang.String text1, boolean enabled) {
        return SuperTeamDBHelper.querySuperTeam(text);
    }
}
