// Stand-in for the NetEase IM SDK request DeleteFriendRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class DeleteFriendRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public DeleteFriendRequest(java.lang.String text, java.lang.Object obj) {
        this.text = text;
        this.obj = obj;
    }

    private java.lang.String text;

    private java.lang.Object obj;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode35Or12(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 102;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        property.put(2, obj);
        buffer.put(property);
        return buffer;
    }
}
