// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMuteBits (not served): reads and sets the two
// message-notify flags in a member's bits (TeamInfo.BIT_MUTE: no notifications; TeamInfo.BIT_MANAGER_ONLY: only
// managers' messages notify).
package com.netease.nimlib.team;

public class TeamMuteBits {

    public static boolean isMuteOn(long value) {
        return (value & TeamInfo.BIT_MUTE) != 0;
    }

    public static boolean isNormalMuteOn(long value) {
        return (value & TeamInfo.BIT_MANAGER_ONLY) != 0;
    }

    public static Object setMuteOn(long value, boolean enabled) {
        return enabled ? value | TeamInfo.BIT_MUTE : value & ~TeamInfo.BIT_MUTE;
    }

    public static long setNormalMuteOn(java.lang.Object obj, boolean enabled) {
        long value = ((Number) obj).longValue();
        return enabled ? value | TeamInfo.BIT_MANAGER_ONLY : value & ~TeamInfo.BIT_MANAGER_ONLY;
    }
}
