// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.request.event.NotifyRequest (not served): publishes an
// event; its body is the event's property map.
package com.netease.nimlib.biz.request.event;

import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class NotifyRequest extends com.netease.nimlib.biz.request2.BizRequest {

    private final com.netease.nimlib.event.NotifyEvent event;

    public NotifyRequest(com.netease.nimlib.event.NotifyEvent event) {
        this.event = event;
    }

    public com.netease.nimlib.event.NotifyEvent getEvent() {
        return event;
    }

    @Override
    public byte getServiceId() {
        return 19;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        if (event != null && event.getProperties() != null) {
            buffer.put(event.getProperties());
        }
        return buffer;
    }
}
