// Stand-in for the NetEase IM UIKit (not served): team (club) conversation screen, titled with the team's name.
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;

import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamMessageActivity extends BaseMessageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeamDataCache.getInstance().fetchTeamById(sessionId, (success, team) -> {
            if (success) {
                setTitle(team.getName());
            }
        });
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
