// Stand-in for the NetEase IM SDK request TeamMemberSync (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamMemberSync extends com.netease.nimlib.biz.request2.BizRequest {

    private java.lang.String teamId;

    public void setTeamId(java.lang.String text) {
        this.teamId = text;
    }

    private Object timeTag;

    public void setTimeTag(Object obj) {
        this.timeTag = obj;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 114;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, teamId);
        property.put(2, timeTag);
        buffer.put(property);
        return buffer;
    }
}
