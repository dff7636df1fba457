/*
 * Reuses ModifyMsgRequest's packet building and logging, changing only the routing, to the 31/8
 * service selector with command 37, and the name shown in the log lines.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class ModifyTeamMsgRequest extends ModifyMsgRequest {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 37;
    }

    @Override
    public String getRequestName() {
        return "ModifyTeamMsgRequest";
    }

}
