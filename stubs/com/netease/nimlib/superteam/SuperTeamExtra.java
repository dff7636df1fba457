// Stand-in for the NetEase IM SDK type com.netease.nimlib.superteam.SuperTeamExtra (not served): what a super team
// record adds to the SuperTeam it is read as, its update time.
package com.netease.nimlib.superteam;

public interface SuperTeamExtra {

    long getUpdateTime();
}
