/*
 * Built entirely through setters. buildPacket then writes the team id, the account list, the
 * postscript and the custom info in that fixed order, and logs each value. Team id and accounts
 * need to be set before buildPacket; getTeamId returns the team id.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.buffer.PacketListWriter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

/**
 * 邀请他人入群 <br>
 * 命令:5 <br>
 * 流向:客户端 -> 服务端  <br>
 */
public class InviteMemberRequest extends BizRequest {
    private String teamId;
    private List<String> accounts;
    private String postscript;
    private String customInfo;

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeField(teamId);
        PacketListWriter.writeList(buffer, accounts);
        // Postscript and custom info are written with addString rather than writeField, and they
        // come after the list.
        buffer.addString(postscript);
        buffer.addString(customInfo);

        LogConfig.logSection("************InviteMemberRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "tid = " + teamId);
        LogConfig.log(getServiceId(), getCommandId(), "accounts = " + accounts);
        LogConfig.log(getServiceId(), getCommandId(), "postscript = " + postscript);
        LogConfig.log(getServiceId(), getCommandId(), "customInfo = " + customInfo);
        LogConfig.logSection("************ InviteMemberRequest end ******************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 5;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setCustomInfo(String customInfo) {
        // A null custom info is stored as an empty string, but if this setter is never called the
        // field stays null; setPostscript does no such replacement.
        if (customInfo == null) {
            this.customInfo = "";
        } else {
            this.customInfo = customInfo;
        }
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }
}
