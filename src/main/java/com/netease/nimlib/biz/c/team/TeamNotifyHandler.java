/*
 * Refreshes the local team from the team info carried by a notification response, passing true to
 * the helper. A failed response returns early, and neither path dispatches anything.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.team.TeamNotifyResponse;
import com.netease.nimlib.v2.team.V2TeamHelper;

public class TeamNotifyHandler extends NotifyHandler{
    @Override
    public void handle(BizResponse response) {
        //若中途失败不做任何操作
        if(!response.isHttpOk()){
            return;
        }
        TeamNotifyResponse teamNotify = (TeamNotifyResponse) response;
        V2TeamHelper.refreshTeam(teamNotify.getTeamInfo(), true);
    }
}
