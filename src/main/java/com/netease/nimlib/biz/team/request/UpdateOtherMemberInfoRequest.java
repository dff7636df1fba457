/*
 * Builds a team member info update packet from a prepared PushPacket property set. buildPacket
 * writes the whole set as one property field and logs it. The log banner uses getRequestName, so a
 * subclass can override the name and reuse the same packet logic. The command id is 20.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class UpdateOtherMemberInfoRequest extends BizRequest {
    /**
     * Held by reference from the constructor and readable by subclasses; it is final, so it cannot
     * be replaced after construction.
     */
    protected final PushPacket memberInfo;

    public UpdateOtherMemberInfoRequest(PushPacket memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.putProperty(memberInfo);

        LogConfig.logBanner("************ " + getRequestName() + " begin ****************");
        LogConfig.logRequestProperty(getServiceId(), getCommandId(), "memberInfo", memberInfo);
        LogConfig.logBanner("************ " + getRequestName() + " end ****************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getFlag());
    }

    @Override
    public byte getCommandId() {
        return (byte) 20;
    }

    protected String getRequestName() {
        return "UpdateOtherMemberInfoRequest";
    }
}
