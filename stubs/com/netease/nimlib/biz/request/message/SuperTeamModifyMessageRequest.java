// Stand-in for the NetEase IM SDK request SuperTeamModifyMessageRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SuperTeamModifyMessageRequest extends com.netease.nimlib.biz.request.message.ModifyMessageRequest {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isFromV2());
    }
}
