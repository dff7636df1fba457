// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMemberBits (not served): the message-notify flags
// of a member's bits (TeamInfo.BIT_MUTE, TeamInfo.BIT_MANAGER_ONLY).
package com.netease.nimlib.team;

public class TeamMemberBits {

    public static boolean isManager(long value) {
        return (value & TeamInfo.BIT_MANAGER_ONLY) != 0;
    }

    public static boolean isMuted(long value) {
        return (value & TeamInfo.BIT_MUTE) != 0;
    }
}
