/*
 * Sends a team id followed by a list of account strings, written through PacketListWriter, and
 * logs both values. One class serves two commands. isManager, fixed at construction, selects which
 * command id getCommandId returns, while the packet layout is the same for both.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.buffer.PacketListWriter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

public class ChangeTeamManagerRequest extends BizRequest {
    private String teamId;
    private List<String> accounts;
    protected boolean isManager;

    public ChangeTeamManagerRequest(String teamId, List<String> accounts, boolean isManager) {
        this.teamId = teamId;
        this.accounts = accounts;
        this.isManager = isManager;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The team id must precede the list, because the list writer appends directly after it in
        // the same buffer.
        buffer.writeField(teamId);
        PacketListWriter.writeList(buffer, accounts);

        LogConfig.logSection("************ChangeManagerRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "tid = " + teamId);
        LogConfig.log(getServiceId(), getCommandId(), "accounts = " + accounts);
        LogConfig.logSection("************ ChangeManagerRequest end ******************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        // true gives 16 and false gives 17, so constructing with isManager false sends the same
        // body under command 17.
        return isManager ? (byte) 16 : (byte) 17;
    }
}
