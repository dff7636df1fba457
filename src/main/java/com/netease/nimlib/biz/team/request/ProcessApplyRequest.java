/*
 * Builds the answer to another account's request to join a team, either approving or rejecting it.
 * The pass flag decides both the payload and the command id. An approval sends the team id and the
 * account under command 14, and a rejection adds the reason string and uses command 15.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 群申请处理请求
 */

public class ProcessApplyRequest extends BizRequest {

    private String tid;
    private String account;
    /**
     * Protected, so subclasses can read the decision that both buildPacket and getCommandId branch
     * on.
     */
    protected boolean pass;
    private String reason;

    public ProcessApplyRequest(String tid, String account, String reason, boolean pass) {
        this.tid = tid;
        this.account = account;
        this.reason = reason;
        this.pass = pass;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.tid);
        packetBuffer.putString(this.account);
        // the reason is only sent when the application is rejected
        if (!this.pass) {
            packetBuffer.putString(this.reason);
        }

        LogConfig.logBanner("************ProcessApplyRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "account = " + this.account);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "pass = " + this.pass);
        // The reason is logged even when it was not written to the packet, so an approval's log
        // can show a reason that was never sent.
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "reason = " + this.reason);
        LogConfig.logBanner("************ ProcessApplyRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return pass ? (byte) 14 : (byte) 15;
    }

}
