// Stand-in for the NetEase IM SDK request ConversationCursorRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ConversationCursorRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public ConversationCursorRequest(long value) {
        this.value = value;
    }

    private long value;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 102;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, value);
        buffer.put(property);
        return buffer;
    }
}
