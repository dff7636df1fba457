/*
 * Sends a team message, reusing P2PSendRequest's payload and acknowledgement and overriding only
 * the service id, chosen by isLocal(), and the command id.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class TeamSendRequest extends P2PSendRequest {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isLocal());
    }

    @Override
    public byte getCommandId() {
        return 0x02;
    }
}
