// Stand-in for the NetEase IM SDK (not served): a super team (a very large team). It is kept with the
// same record as a team.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.team.TeamInfo;

public class SuperTeam extends TeamInfo {
}
