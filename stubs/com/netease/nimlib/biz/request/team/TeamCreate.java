// Stand-in for the NetEase IM SDK request TeamCreate (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class TeamCreate extends com.netease.nimlib.biz.request2.BizRequest {

    private java.util.List<java.lang.String> accountIds;

    public void setAccountIds(java.util.List<java.lang.String> list) {
        this.accountIds = list;
    }

    private com.netease.nimlib.push.packet.property.PushPacket antispamPacket;

    public void setAntispamPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.antispamPacket = pushPacket;
    }

    private java.lang.String extension;

    public void setExtension(java.lang.String text) {
        this.extension = text;
    }

    private com.netease.nimlib.push.packet.property.PushPacket packet;

    public void setPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.packet = pushPacket;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 105;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, extension);
        buffer.put(property);
        PacketBuilder.putStringList(buffer, accountIds);
        if (antispamPacket != null) {
            buffer.put(antispamPacket);
        }
        if (packet != null) {
            buffer.put(packet);
        }
        return buffer;
    }
}
