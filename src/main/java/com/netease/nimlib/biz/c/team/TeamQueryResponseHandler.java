/*
 * Handles the reply to accepting a team invitation. On success it parses the returned team, sets
 * its member flag to 1, saves it and dispatches it. On failure the dispatch carries null.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.team.InviteAcceptResponse;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.v2.team.info.TeamInfo;

public class TeamQueryResponseHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        // Stays null on failure; waiters then get no
        // team.
        Object target = null;
        // 请求成功
        if (response.isHttpOk())
        {
            // 获取请求得到的群信息
            InviteAcceptResponse rsp = (InviteAcceptResponse) response;
            TeamImpl teamInfo = TeamImpl.fromProperty(rsp.getTeamInfo());
            // 标记为群成员
            teamInfo.setMemberFlag(1);
            // 保存至本地缓存
            TeamManager.saveTeam(teamInfo);
            // A local error on the original request swaps the TeamImpl for a TeamInfo built from
            // it. Unlike the join-apply handler, no status code is overridden here.
            if (findTarget(response).hasLocalError())
            {
                target = TeamInfo.fromNormalTeam(teamInfo);
            }
            else
            {
                target = teamInfo;
            }
        }
        dispatch(response, target);
    }
}
