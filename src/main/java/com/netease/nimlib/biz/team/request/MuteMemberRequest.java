/*
 * Builds the packet that mutes or unmutes one member of a team. The constructor fixes the team id,
 * the account and the mute flag. buildPacket writes them in that order and logs each one, and the
 * getters expose the same values. The command id is 25.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class MuteMemberRequest extends BizRequest {

    private String teamId;

    private String account;

    private boolean mute;

    public MuteMemberRequest(String teamId, String account, boolean mute) {
        this.teamId = teamId;
        this.account = account;
        this.mute = mute;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.teamId);
        packetBuffer.putString(this.account);
        // The flag goes out as an int, not a boolean: true becomes 1 and false becomes 0. For
        // example, muting member "a" of team "t" writes "t", then "a", then 1.
        packetBuffer.putInt(this.mute ? 1 : 0);

        LogConfig.logBanner("************MuteMemberRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "teamId = " + this.teamId);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "account = " + this.account);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "mute = " + this.mute);
        LogConfig.logBanner("************ MuteMemberRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 25;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getAccount() {
        return account;
    }

    public boolean getMute() {
        return mute;
    }
}
