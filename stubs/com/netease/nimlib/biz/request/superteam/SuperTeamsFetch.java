// Stand-in for the NetEase IM SDK request SuperTeamsFetch (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class SuperTeamsFetch extends com.netease.nimlib.biz.request2.BizRequest {

    public SuperTeamsFetch(java.util.List<java.lang.Long> list) {
        this.list = list;
    }

    private java.util.List<java.lang.Long> list;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 113;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, list);
        buffer.put(property);
        return buffer;
    }
}
