// Stand-in for the NetEase IM SDK request TeamChatBannedMode (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamChatBannedMode extends com.netease.nimlib.biz.request2.BizRequest {

    public TeamChatBannedMode(java.lang.String text, java.lang.Object obj) {
        this.text = text;
        this.obj = obj;
    }

    private java.lang.String text;

    private java.lang.Object obj;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 103;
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
