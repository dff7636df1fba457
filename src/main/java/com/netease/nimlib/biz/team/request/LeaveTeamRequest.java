/*
 * Builds the packet for leaving a team. It carries only the team id, which must be set through
 * setTid before buildPacket because no constructor sets it. The service id comes from the request
 * flag and the command id is 8.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 群离开请求
 */

public class LeaveTeamRequest extends BizRequest {
    private String tid;

    @Override
    public PacketBuffer buildPacket() {
        LogConfig.logBanner("************LeaveTeamRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logBanner("************ LeaveTeamRequest end ******************");
        // putTeamId returns a PacketBuffer, so the packet is built and returned in one expression
        // after logging.
        return new PacketBuffer().putTeamId(this.tid);
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 8;
    }

    public String getTid() {
        return this.tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
