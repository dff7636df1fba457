// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMemberBits (not served).
package com.netease.nimlib.team;

public class TeamMemberBits {

    public static boolean isManager(long value) {
        return false;
    }

    public static boolean isMuted(long value) {
        return false;
    }
}
