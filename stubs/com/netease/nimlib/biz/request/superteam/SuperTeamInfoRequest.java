// Stand-in for the NetEase IM SDK request SuperTeamInfoRequest (not served): GetTeamInfoRequest for a super team, on
// the super team service.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SuperTeamInfoRequest extends com.netease.nimlib.biz.team.request.GetTeamInfoRequest {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(getServiceMode());
    }
}
