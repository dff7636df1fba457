// Stand-in for the NetEase IM SDK request FcsAuthorizationRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.misc;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class FcsAuthorizationRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public FcsAuthorizationRequest(byte[] byteValue) {
        this.byteValue = byteValue;
    }

    private byte[] byteValue;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 103;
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
