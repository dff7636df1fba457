/*
 * Handles member responses of types 6 and 5. On HTTP OK it reads the team id from the matching
 * request and stores the response's member time tag for that team, then dispatches the response.
 * For type 5, result code 813 is rewritten to 200 and the failed accounts go along as the result.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.team.request.InviteMemberRequest;
import com.netease.nimlib.biz.team.request.KickMemberRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.team.UpdateMemberResponse;
import com.netease.nimlib.team.TeamDBHelper;

public class TeamMemberTimeTagHandler2 extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (response.isHttpOk()) {
            String teamId = null;
            // For any type other than 6 or 5, teamId stays null when it is passed to
            // updateTeamMemberTimeTag.
            if (response.getType() == 6) {
                KickMemberRequest request = (KickMemberRequest) findTarget(response);
                teamId = request.getTid();
            } else if (response.getType() == 5) {
                InviteMemberRequest request = (InviteMemberRequest) findTarget(response);
                teamId = request.getTeamId();
            }
            UpdateMemberResponse teamMemberResponse = (UpdateMemberResponse) response;
            long timeTag = teamMemberResponse.getTimetag();
            TeamDBHelper.updateTeamMemberTimeTag(teamId, timeTag);
        }
        // The rewrite runs after the time-tag step and before dispatch, so whoever receives a type
        // 5 dispatch sees 200 instead of 813.
        if (response.getType() == 5 && response.getHeader().getCode() == 813) {
            response.getHeader().setCode(200);
        }
        // Types other than 5 and 6 are never dispatched.
        if (response.getType() == 5) {
            dispatch(response, ((UpdateMemberResponse) response).getFailedAccounts());
        } else if (response.getType() == 6) {
            dispatch(response, null);
        }
    }
}
