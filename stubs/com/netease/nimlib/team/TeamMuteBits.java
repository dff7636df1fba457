// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMuteBits (not served).
package com.netease.nimlib.team;

public class TeamMuteBits {

    public static boolean isMuteOn(long value) {
        return false;
    }

    public static boolean isNormalMuteOn(long value) {
        return false;
    }

    public static Object setMuteOn(long value, boolean enabled) {
        return null;
    }

    public static long setNormalMuteOn(java.lang.Object obj, boolean enabled) {
        return 0;
    }
}
