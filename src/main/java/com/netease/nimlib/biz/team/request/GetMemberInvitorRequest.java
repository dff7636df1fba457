/*
 * Writes a team id followed by a list of account strings through PacketListWriter and logs both.
 * Both values are fixed at construction, and getTeamId returns the team id.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.buffer.PacketListWriter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

/**
 * 查询非直接加群的群成员的邀请者 <br>
 * 命令:33 <br>
 * 流向:客户端 -> 服务端  <br>
 */
public class GetMemberInvitorRequest extends BizRequest {
    private String teamId;
    private List<String> accounts;

    public GetMemberInvitorRequest(
            String teamId,
            List<String> accounts
    ) {
        this.teamId = teamId;
        this.accounts = accounts;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The team id comes first and the list second, the same order ChangeTeamManagerRequest
        // uses.
        buffer.writeField(teamId);
        PacketListWriter.writeList(buffer, accounts);

        LogConfig.logSection("************GetMemberInvitorRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "tid = " + teamId);
        // The list is passed as its own log argument rather than concatenated into the message
        // string.
        LogConfig.log(getServiceId(), getCommandId(), "accounts", accounts);
        LogConfig.logSection("************ GetMemberInvitorRequest end ******************");

        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 33;
    }

    public String getTeamId() {
        return teamId;
    }
}
