// Stand-in for the NetEase IM SDK request SuperTeamMemberSync (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SuperTeamMemberSync extends com.netease.nimlib.biz.request.team.TeamMemberSync {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }
}
