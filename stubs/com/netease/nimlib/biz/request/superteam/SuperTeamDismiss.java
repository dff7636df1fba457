// Stand-in for the NetEase IM SDK request SuperTeamDismiss (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SuperTeamDismiss extends com.netease.nimlib.biz.request.team.TeamDismiss {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }
}
