/*
 * On an HTTP OK response, applies the info from the request that findTarget returns to the team id
 * carried in the response, passing true to RoomConfigManager.update. A missing request skips that
 * update. The response is dispatched with no result in every case.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.request.team.UpdateTeamRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.team.UpdateTeamResponse;
import com.netease.nimlib.team.RoomConfigManager;

public class TeamMemberSyncHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (response.isHttpOk()) {
            UpdateTeamResponse teamResponse = (UpdateTeamResponse) response;
            UpdateTeamRequest request = (UpdateTeamRequest) findTarget(response);
            if (request != null) {
                RoomConfigManager.update(teamResponse.getTid(), request.getInfo(), true);
            }
        }
        dispatch(response, null);
    }
}
