/*
 * Builds the packet that removes one or more accounts from a team. The class has no constructor
 * with arguments, so the caller must set the team id and the account list through the setters
 * before buildPacket runs, since both fields start as null. buildPacket writes the team id and
 * then the accounts, and logs both. The command id is 6.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;
import java.util.List;

/**
 * 群成员踢人
 */

public class KickMemberRequest extends BizRequest {
    private String tid;
    private List<String> accounts;

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.tid);
        // The whole account list is serialized by PacketWriter.writeAccounts, not element by
        // element here.
        PacketWriter.writeAccounts(packetBuffer, this.accounts);

        LogConfig.logBanner("************KickMemberRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "accounts = " + this.accounts);
        LogConfig.logBanner("************ KickMemberRequest end ******************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 6;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }
}
