// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamManager (not served).
package com.netease.nimlib.superteam;

public class SuperTeamManager {

    public static void cacheSuperTeam(com.netease.nimlib.superteam.SuperTeamEntity superTeamEntity, java.lang.String text) {
    }

    public static com.netease.nimlib.superteam.SuperTeamEntity loadSuperTeamFromPacket(java.lang.String text, com.netease.nimlib.push.packet.property.PushPacket pushPacket, java.lang.String text2, boolean enabled) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> loadTeamMembers(java.lang.String text, java.util.List<java.lang.String> list, boolean enabled, java.lang.String text3) {
        return null;
    }

    public static com.netease.nimlib.superteam.SuperTeamEntity loadSuperTeam(java.lang.String text, java.lang.String text1, boolean enabled) {
        return null;
    }
}
