// Stand-in for the NetEase IM SDK request TeamApplyJoin (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamApplyJoin extends com.netease.nimlib.biz.request2.BizRequest {

    public TeamApplyJoin(java.lang.String text, java.lang.String text1) {
        this.text = text;
        this.text1 = text1;
    }

    private java.lang.String text;

    private java.lang.String text1;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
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
        property.put(2, text1);
        buffer.put(property);
        return buffer;
    }
}
