// Stand-in for the NetEase IM SDK request UpdateCollectionExtensionRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.collection;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class UpdateCollectionExtensionRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public UpdateCollectionExtensionRequest(java.lang.String text, long value, java.lang.String text2) {
        this.text = text;
        this.value = value;
        this.text2 = text2;
    }

    private java.lang.String text;

    private long value;

    private java.lang.String text2;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 101;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        property.put(2, value);
        property.put(3, text2);
        buffer.put(property);
        return buffer;
    }
}
