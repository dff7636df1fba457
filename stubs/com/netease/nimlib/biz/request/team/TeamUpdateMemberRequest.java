// Stand-in for the NetEase IM SDK request TeamUpdateMemberRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamUpdateMemberRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public TeamUpdateMemberRequest(com.netease.nimlib.push.packet.property.PushPacket pushPacket, Object obj) {
        this.pushPacket = pushPacket;
        this.obj = obj;
    }

    private com.netease.nimlib.push.packet.property.PushPacket pushPacket;

    private Object obj;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 118;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, obj);
        buffer.put(property);
        if (pushPacket != null) {
            buffer.put(pushPacket);
        }
        return buffer;
    }
}
