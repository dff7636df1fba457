// Stand-in for the NetEase IM SDK request UpdateProfileRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class UpdateProfileRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public UpdateProfileRequest(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.pushPacket = pushPacket;
    }

    private Object profile;

    /** The profile tags sent, as the request was built with them. */
    public Object getProfile() {
        return pushPacket;
    }

    private com.netease.nimlib.push.packet.property.PushPacket pushPacket;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode34Or3(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 101;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, profile);
        buffer.put(property);
        if (pushPacket != null) {
            buffer.put(pushPacket);
        }
        return buffer;
    }
}
