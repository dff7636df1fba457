// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamExtra (not served).
package com.netease.nimlib.superteam;

public class SuperTeamExtra {

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }
}
