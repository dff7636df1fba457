/*
 * Sends the team id as a single field. No constructor argument sets it, so setTeamId has to be
 * called before buildPacket.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 获取群组信息 <br>
 * 命令:9 <br>
 * 流向:客户端 -> 服务端 <br>
 */
public class GetTeamInfoRequest extends BizRequest {
    private String teamId;

    @Override
    public PacketBuffer buildPacket() {
        LogConfig.logSection("************GetTeamInfoRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "tid = " + teamId);
        LogConfig.logSection("************ GetTeamInfoRequest end ******************");
        // Unlike the other requests here, logging happens before the buffer is built; the result
        // of writeField on a new buffer is then returned as the packet.
        return new PacketBuffer().writeField(teamId);
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 9;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
