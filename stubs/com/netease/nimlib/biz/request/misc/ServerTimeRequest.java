// Stand-in for the NetEase IM SDK request ServerTimeRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.misc;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ServerTimeRequest extends com.netease.nimlib.biz.request2.BizRequest {

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 107;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        buffer.put(property);
        return buffer;
    }
}
