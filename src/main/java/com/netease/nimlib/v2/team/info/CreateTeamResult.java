/*
 * Result of creating a team: the team itself and a failed list of strings, which the two-argument
 * constructor sets together.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;

import java.util.List;

public class CreateTeamResult implements V2NIMCreateTeamResult {

    private List<String> failedList;
    private V2NIMTeam team;

    /**
     * The no-argument constructor leaves both team and failedList null.
     */
    public CreateTeamResult() {
    }

    @Override
    public List<String> getFailedList() {
        return failedList;
    }

    @Override
    public V2NIMTeam getTeam() {
        return team;
    }

    public CreateTeamResult(V2NIMTeam team, List<String> failedList) {
        this.team = team;
        this.failedList = failedList;
    }
}
