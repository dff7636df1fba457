/*
 * Handles the reply to a join-team application. On success or status 808 it parses the returned
 * team, sets its member flag from the response, saves it and dispatches it to the waiter. Any
 * other failure dispatches null.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.team.JoinApplyResponse;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.v2.team.info.TeamInfo;

/**
 * 申请入群请求协议响应
 */
public class TeamMuteResponseHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        // 请求成功 或者当前已经是群成员了
        if (response.isHttpOk() || response.getStatusCode() == 808)
        {
            JoinApplyResponse rsp = (JoinApplyResponse) response;
            // 获取请求得到的群信息
            TeamImpl teamInfo = TeamImpl.fromProperty(rsp.getTinfo());
            // 标记是否为群成员
            teamInfo.setMemberFlag(rsp.isTeamMember() ? 1 : 0);
            // 保存至本地缓存
            TeamManager.saveTeam(teamInfo);
            // When the original request has a local error, a TeamInfo built from the team is sent
            // with status 200, even if the server said 808. Otherwise the TeamImpl is sent with
            // the real status code.
            if (findTarget(response).hasLocalError())
            {
                // 以成功状态分发
                dispatch(response, TeamInfo.fromNormalTeam(teamInfo), 200);
            }
            else
            {
                dispatch(response, teamInfo, response.getStatusCode());
            }
        }
        else
        {
            dispatch(response, null);
        }
    }
}
