/*
 * Sends one field, the team id, and logs it. No constructor sets the id, so setTeamId must be
 * called before buildPacket; getTeamId returns whatever was last set.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class DismissTeamRequest extends BizRequest {
    private String teamId;

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // This single field is the entire body; nothing else is added to the buffer.
        buffer.writeField(teamId);

        LogConfig.logSection("************ DismissTeamRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "tid = " + teamId);
        LogConfig.logSection("************ DismissTeamRequest end ******************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 12;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
