// Stand-in for the NetEase IM SDK request TeamDismiss (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamDismiss extends com.netease.nimlib.biz.request2.BizRequest {

    private java.lang.String teamId;

    public void setTeamId(java.lang.String text) {
        this.teamId = text;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 106;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, teamId);
        buffer.put(property);
        return buffer;
    }
}
