// Stand-in for the NetEase IM SDK request TeamMemberNickRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamMemberNickRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public TeamMemberNickRequest(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.pushPacket = pushPacket;
    }

    private com.netease.nimlib.push.packet.property.PushPacket pushPacket;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 113;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        if (pushPacket != null) {
            buffer.put(pushPacket);
        }
        return buffer;
    }
}
