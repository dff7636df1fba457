// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.TimeTagManager (not served).
package com.netease.nimlib.biz;

public class TimeTagManager {

    public static long getSuperTeamMemberTimeTag(java.lang.String text) {
        return 0;
    }

    public static long getTeamMemberTimeTag(java.lang.String text) {
        return 0;
    }

    public static void updateSuperTeamMemberTimeTag(java.lang.String text, long value) {
    }

    public static void updateTeamMemberTimeTag(java.lang.String text, long value) {
    }
}
