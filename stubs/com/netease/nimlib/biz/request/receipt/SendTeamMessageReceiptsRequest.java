// Stand-in for the NetEase IM SDK request SendTeamMessageReceiptsRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.receipt;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class SendTeamMessageReceiptsRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public SendTeamMessageReceiptsRequest(java.util.List<android.util.Pair<java.lang.String,java.lang.Long>> list) {
        this.list = list;
    }

    private java.util.List<android.util.Pair<java.lang.String,java.lang.Long>> list;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 111;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        // one property map a pair: 1 = the id, 2 = the time
        java.util.List<PushPacket> items = new java.util.ArrayList<>();
        for (android.util.Pair<java.lang.String, java.lang.Long> pair : list) {
            items.add(new PushPacket().putString(1, pair.first).putLong(2, pair.second == null ? 0L : pair.second));
        }
        PacketBuilder.putList(buffer, items);
        return buffer;
    }
}
