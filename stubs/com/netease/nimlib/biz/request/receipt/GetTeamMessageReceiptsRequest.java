// Stand-in for the NetEase IM SDK request GetTeamMessageReceiptsRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.receipt;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class GetTeamMessageReceiptsRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public GetTeamMessageReceiptsRequest(java.util.List list) {
        this.list = list;
    }

    private java.util.List list;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 110;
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
