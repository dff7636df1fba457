/*
 * Builds the packet by which the team owner hands ownership to another account. The team id, the
 * new owner's account and a quit flag are fixed at construction, written in that order and logged,
 * and getters expose all three. The command id is 18.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 转让群请求,群主移交群权限
 */

public class TransferTeamRequest extends BizRequest {
    private String tid;
    private String account;
    /**
     * Written with putBoolean after the account, unlike MuteMemberRequest's flag, which goes out
     * as an int.
     */
    private boolean quit;

    public TransferTeamRequest(String tid, String account, boolean quit) {
        this.tid = tid;
        this.account = account;
        this.quit = quit;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.tid);
        packetBuffer.putString(this.account);
        // For example, handing team "t" to account "b" with quit true writes "t", then "b", then
        // true.
        packetBuffer.putBoolean(this.quit);

        LogConfig.logBanner("************TransferTeamRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "account = " + this.account);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "quit = " + this.quit);
        LogConfig.logBanner("************ TransferTeamRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 18;
    }

    public String getTid() {
        return this.tid;
    }

    public String getAccount() {
        return this.account;
    }

    public boolean getQuit() {
        return this.quit;
    }

}
