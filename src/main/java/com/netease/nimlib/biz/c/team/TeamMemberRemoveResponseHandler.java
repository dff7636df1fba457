/*
 * Handles the reply to a leave or kick request. Status 804 is rewritten to 200, a success removes
 * the team named in the original request, and the response is then dispatched with no result.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.team.request.LeaveTeamRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.team.TeamManager;

/**
 * 退群（踢人）请求协议响应
 */
public class TeamMemberRemoveResponseHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        // 804 视为成功
        if (response.getStatusCode() == 804)
        {
            // The header code is rewritten before the isHttpOk() check, which lets status 804
            // reach the local cleanup.
            response.getHeader().setCode(200);
        }

        // 清理本地群数据
        if (response.isHttpOk())
        {
            // 获取原始请求
            LeaveTeamRequest leaveTeamRequest = (LeaveTeamRequest) findTarget(response);
            // 移除本地群
            TeamManager.removeTeam(leaveTeamRequest.getTid(), false);
        }

        dispatch(response, null);
    }
}
