// Stand-in for the NetEase IM SDK request SuperTeamKick (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SuperTeamKick extends com.netease.nimlib.biz.request.team.TeamKick {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }
}
