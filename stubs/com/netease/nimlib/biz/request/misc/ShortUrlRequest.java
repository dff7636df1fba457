// Stand-in for the NetEase IM SDK request ShortUrlRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.misc;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ShortUrlRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public ShortUrlRequest(java.lang.String text) {
        this.text = text;
    }

    private java.lang.String text;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 108;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        buffer.put(property);
        return buffer;
    }
}
