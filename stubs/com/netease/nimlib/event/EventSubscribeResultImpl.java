// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.EventSubscribeResultImpl (not served).
package com.netease.nimlib.event;

public class EventSubscribeResultImpl extends com.netease.nimlib.sdk.event.model.EventSubscribeResult {

    private final com.netease.nimlib.push.packet.property.PushPacket packet;

    public EventSubscribeResultImpl(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.packet = pushPacket;
    }

    public com.netease.nimlib.push.packet.property.PushPacket getPacket() {
        return packet;
    }
}
