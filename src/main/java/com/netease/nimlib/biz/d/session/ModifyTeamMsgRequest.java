package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * Same body as ModifyMsgRequest but sent with the team code and sub code 37.
 */
public class ModifyTeamMsgRequest extends ModifyMsgRequest {

    @Override
    public byte getCode() {
        return ByteCodeSelector.selectTeamCode(isExtended());
    }

    @Override
    public byte getSubCode() {
        return 37;
    }

    @Override
    public String getRequestName() {
        return "ModifyTeamMsgRequest";
    }

}
