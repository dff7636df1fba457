// Stand-in for the NetEase IM SDK request QuickTransferRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.misc;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class QuickTransferRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public QuickTransferRequest(byte[] byteValue) {
        this.byteValue = byteValue;
    }

    private byte[] byteValue;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 105;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, byteValue);
        buffer.put(property);
        return buffer;
    }
}
