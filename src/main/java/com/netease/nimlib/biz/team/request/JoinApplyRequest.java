/*
 * Builds the packet that asks to join a team, carrying the team id and a postscript message.
 * buildPacket writes both fields in order, logs them between banner lines and returns the buffer.
 * The service id is chosen by ByteCodeSelector from the request flag, and the command id is fixed
 * at 13.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 群入群申请请求
 */
public class JoinApplyRequest extends BizRequest {

    private String tid;
    private String postscript;

    public JoinApplyRequest(String tid, String postscript) {
        this.tid = tid;
        this.postscript = postscript;
    }

    @Override
    public PacketBuffer buildPacket() {
        // Field order here is the packet layout: the team id goes first, then the postscript.
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.tid);
        packetBuffer.putString(this.postscript);

        LogConfig.logBanner("************JoinApplyRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "postscript = " + this.postscript);
        LogConfig.logBanner("************ JoinApplyRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 13;
    }
}
