// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.NotifyEvent (not served).
package com.netease.nimlib.event;

public class NotifyEvent extends com.netease.nimlib.sdk.event.model.Event {

    private final com.netease.nimlib.push.packet.property.PushPacket packet;

    public NotifyEvent(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.packet = pushPacket;
    }

    public com.netease.nimlib.push.packet.property.PushPacket getPacket() {
        return packet;
    }

    public java.lang.Object getPayload() {
        return payload;
    }

    private java.lang.Object payload;

    public void setPayload(java.lang.Object obj) {
        this.payload = obj;
    }
}
