// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.request.event.NotifyRequest (not served):
// publishes one event (service 19, command 1, as the V2 PublishEventRequest) and keeps it, so that the
// server's ack can write its payload back.
package com.netease.nimlib.biz.request.event;

public class NotifyRequest extends com.netease.nimlib.biz.request2.BizRequest {

    private com.netease.nimlib.event.NotifyEvent event;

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
    public com.netease.nimlib.push.packet.pack.PacketBuffer buildPacket() {
        com.netease.nimlib.push.packet.pack.PacketBuffer buffer = new com.netease.nimlib.push.packet.pack.PacketBuffer();
        if (event != null && event.getPacket() != null) {
            buffer.addPacket(event.getPacket());
        }
        return buffer;
    }
}
