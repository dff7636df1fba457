// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamAckManager (not served).
package com.netease.nimlib.team;

public class TeamAckManager {

    private static final TeamAckManager INSTANCE = new TeamAckManager();

    public static TeamAckManager getInstance() {
        return INSTANCE;
    }

    public java.lang.Boolean getAckCount(java.lang.String text) {
        return null;
    }

    public java.lang.Boolean getUnackCount(java.lang.String text) {
        return null;
    }
}
