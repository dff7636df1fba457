/*
 * Builds the reply to a team invitation, accepting or declining it for the given account. The
 * accept flag selects command 21 for acceptance and 22 for refusal. On refusal, buildPacket
 * appends the reason after the team id and the account. The service id comes from the request
 * flag.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 群邀请处理请求
 */

public class ProcessInviteRequest extends BizRequest {

    private String tid;
    private String account;
    /**
     * Read by both buildPacket and getCommandId, so the payload layout and the command id always
     * agree. It is protected so subclasses can see it.
     */
    protected boolean accept;
    private String reason;

    public ProcessInviteRequest(String tid, String account, String reason, boolean accept) {
        this.tid = tid;
        this.account = account;
        this.reason = reason;
        this.accept = accept;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putTeamId(this.tid);
        packetBuffer.putString(this.account);
        // the reason is only sent when the invitation is declined
        if (!this.accept) {
            packetBuffer.putString(this.reason);
        }

        LogConfig.logBanner("************ProcessInviteRequest begin ****************");
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "tid = " + this.tid);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "account = " + this.account);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "accept = " + this.accept);
        LogConfig.logRequestInfo(getServiceId(), getCommandId(), "reason = " + this.reason);
        LogConfig.logBanner("************ ProcessInviteRequest end ******************");
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        // For example, accept true gives command 21 with two fields, and accept false gives 22
        // with three fields.
        return accept ? (byte) 21 : (byte) 22;
    }
}
