/*
 * Writes a list of numeric team ids through PacketListWriter and logs it. The list reference is
 * stored at construction and read only when buildPacket runs, so any changes made to that list
 * before then are what gets sent.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.buffer.PacketListWriter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

/**
 * 获取批量的群组信息 <br>
 * 命令:34 <br>
 * 流向:客户端 -> 服务端 <br>
 */
public class GetTeamInfoListRequest extends BizRequest {
    private List<Long> teamIds;

    public GetTeamInfoListRequest(List<Long> teamIds) {
        this.teamIds = teamIds;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The list is the entire body, with no team id or count written ahead of it by this class.
        PacketListWriter.writeList(buffer, teamIds);

        LogConfig.logSection("************GetTeamInfoListRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "tidList", teamIds);
        LogConfig.logSection("************ GetTeamInfoListRequest end ******************");

        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 34;
    }
}
