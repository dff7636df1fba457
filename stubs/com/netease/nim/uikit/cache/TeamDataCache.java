// Stand-in for the NetEase IM UIKit (not served): teams and members, read from the IM server stand-in.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamDataCache {
    private static final TeamDataCache instance = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return instance;
    }

    /**
     * Calls back at once on the calling thread; the UIKit queries the server and answers
     * asynchronously.
     */
    public void fetchTeamById(String tid, SimpleCallback<Team> callback) {
        Team team = NimServer.get().queryTeam(tid);
        callback.onResult(team != null, team);
    }

    public void fetchTeamMemberList(String tid, SimpleCallback<List<TeamMember>> callback) {
        List<TeamMember> members = NimServer.get().queryTeamMembers(tid);
        callback.onResult(members != null, members);
    }

    public TeamMember getTeamMember(String tid, String account) {
        return NimServer.get().queryTeamMember(tid, account);
    }
}
