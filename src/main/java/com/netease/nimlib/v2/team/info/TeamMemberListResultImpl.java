/*
 * Holds one page of team members, together with the continuation token for the next request and a
 * flag telling whether more pages remain. All three values are set by the caller through setters.
 * Until then, the token and list are null and finished is false.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;

import java.util.List;

public class TeamMemberListResultImpl implements V2NIMTeamMemberListResult {
    /**
     * The token is opaque here; this class only stores and returns it, with no parsing or
     * validation.
     */
    private String nextToken;
    private List<V2NIMTeamMember> memberList;
    private boolean finished;

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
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

    public void setMemberList(List<V2NIMTeamMember> memberList) {
        this.memberList = memberList;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
