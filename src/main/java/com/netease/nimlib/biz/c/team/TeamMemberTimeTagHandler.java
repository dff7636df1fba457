/*
 * Handles the reply to a mute or unmute member request. On success it stores the returned time tag
 * for the team's members and notifies listeners with the team, account and mute flag from the
 * original request. It then dispatches with no result either way.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.team.request.MuteMemberRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.team.MuteMemberResponse;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamManager;

/**
 * 禁言群成员/解除禁言群成员请求协议响应
 */
public class TeamMemberTimeTagHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        if (response.isHttpOk())
        {
            // findTarget supplies the original request, cast to MuteMemberRequest. The response
            // itself is cast to MuteMemberResponse to read the time tag.
            MuteMemberRequest muteRequest = (MuteMemberRequest) findTarget(response);
            // 更新成员禁言timeTag
            TeamDBHelper.updateTeamMemberTimeTag(muteRequest.getTeamId(), ((MuteMemberResponse) response).getTimeTag());
            // 通知ui层
            TeamManager.notifyMemberMute(muteRequest.getTeamId(), muteRequest.getAccount(), muteRequest.getMute());
        }
        dispatch(response, null);
    }
}
