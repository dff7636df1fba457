// Stand-in for the NetEase IM SDK request AddFriendRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class AddFriendRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public AddFriendRequest(java.lang.String text, byte value, Object obj) {
        this.text = text;
        this.value = value;
        this.obj = obj;
    }

    private java.lang.String text;

    private byte value;

    private Object obj;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode35Or12(isFromV2());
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
        property.put(3, obj);
        buffer.put(property);
        return buffer;
    }
}
