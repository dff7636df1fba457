/*
 * Builds the packet that sets the mute mode of a whole team. The team id and an integer mute type
 * are fixed at construction, written in that order by buildPacket and logged. The getters return
 * the same values, the command id is 32 and the service id comes from the request flag.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 群禁言请求
 */
public class MuteTeamRequest extends BizRequest {

    private String tid;

    private int muteType;

    public MuteTeamRequest(String tid, int muteType) {
        this.tid = tid;
        this.muteType = muteType;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.tid);
        // muteType is written unchanged; nothing here checks its range.
        packetBuffer.putInt(this.muteType);

        LogConfig.logBanner("************MuteTeamRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "muteType = " + this.muteType);
        LogConfig.logBanner("************ MuteTeamRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 32;
    }

    public String getTid() {
        return tid;
    }

    public int getMuteType() {
        return muteType;
    }
}
