// Stand-in for the NetEase IM SDK request TeamUpdateInfo (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamUpdateInfo extends com.netease.nimlib.biz.request2.BizRequest {

    private com.netease.nimlib.push.packet.property.PushPacket antispamPacket;

    public void setAntispamPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.antispamPacket = pushPacket;
    }

    private com.netease.nimlib.push.packet.property.PushPacket packet;

    public void setPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.packet = pushPacket;
    }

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
        return 117;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, teamId);
        buffer.put(property);
        if (antispamPacket != null) {
            buffer.put(antispamPacket);
        }
        if (packet != null) {
            buffer.put(packet);
        }
        return buffer;
    }
}
