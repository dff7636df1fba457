// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamExtra (not served).
package com.netease.nimlib.team;

public class TeamExtra {

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }
}
