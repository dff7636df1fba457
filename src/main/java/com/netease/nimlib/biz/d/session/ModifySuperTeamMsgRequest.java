/*
 * Reuses ModifyMsgRequest's packet building and logging, changing only the routing, to the 32/21
 * service selector with command 38, and the name shown in the log lines.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class ModifySuperTeamMsgRequest extends ModifyMsgRequest {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 38;
    }

    @Override
    public String getRequestName() {
        return "ModifySuperTeamMsgRequest";
    }

}
