// Stand-in for the NetEase IM SDK type com.netease.nimlib.team.TeamExtra (not served): what a team record adds to the
// Team it is read as, its update time.
package com.netease.nimlib.team;

public interface TeamExtra {

    long getUpdateTime();
}
