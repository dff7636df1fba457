// Stand-in for the NetEase IM SDK request base (not served): a request whose body is one property map.
package com.netease.nimlib.push.net.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public abstract class PacketRequest extends BizRequest {

    private PushPacket packet = new PushPacket();

    public void setPacket(PushPacket packet) {
        this.packet = packet;
    }

    public PushPacket getPacket() {
        return packet;
    }

    @Override
    public PacketBuffer buildPacket() {
        return new PacketBuffer().put(packet);
    }
}
