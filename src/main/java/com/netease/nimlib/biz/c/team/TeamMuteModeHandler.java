/*
 * Handles the reply to a team mute-mode request. When the response succeeded and the original
 * request reports a local error, the stored team's mute mode is aligned with the requested type.
 * The response is then dispatched without a result on every path.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.team.request.MuteTeamRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.v2.team.V2TeamHelper;

public class TeamMuteModeHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response) {
        if (response.isHttpOk()) {
            MuteTeamRequest muteRequest = (MuteTeamRequest) findTarget(response);
            if (muteRequest.hasLocalError()) {
                int muteType = muteRequest.getMuteType();
                TeamImpl tinfo = TeamDBHelper.queryTeam(muteRequest.getTid());
                // 本地群禁言模式与请求不一致时更新
                if (tinfo != null && tinfo.getMuteMode().getValue() != muteType) {
                    tinfo.setMuteType(muteType);
                    V2TeamHelper.updateTeam(tinfo, true);
                }
            }
        }
        dispatch(response, null);
    }
}
