/*
 * Holds one page of team member search results, with a continuation token and a finished flag. The
 * constructor sets all three values once, and the final fields cannot be reassigned afterwards.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberSearchResult;

import java.util.List;

public class TeamMemberSearchResultImpl implements V2NIMTeamMemberSearchResult {
    private final List<V2NIMTeamMember> memberList;
    private final String nextToken;
    private final boolean finished;

    /**
     * Stores the list reference as passed, without copying, so the caller must not change the list
     * afterwards if the result is meant to stay fixed.
     */
    public TeamMemberSearchResultImpl(List<V2NIMTeamMember> memberList, String nextToken, boolean finished) {
        this.memberList = memberList;
        this.nextToken = nextToken;
        this.finished = finished;
    }

    @Override
    public List<V2NIMTeamMember> getMemberList() {
        return memberList;
    }

    @Override
    public String getNextToken() {
        return nextToken;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }
}
