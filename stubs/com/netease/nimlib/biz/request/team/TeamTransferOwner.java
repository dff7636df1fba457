// Stand-in for the NetEase IM SDK request TeamTransferOwner (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamTransferOwner extends com.netease.nimlib.biz.request2.BizRequest {

    public TeamTransferOwner(java.lang.String text, java.lang.String text1, boolean enabled) {
        this.text = text;
        this.text1 = text1;
        this.enabled = enabled;
    }

    private java.lang.String text;

    private java.lang.String text1;

    private boolean enabled;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 116;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        property.put(2, text1);
        property.put(3, enabled);
        buffer.put(property);
        return buffer;
    }
}
