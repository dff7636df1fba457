// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.NotifyEvent (not served): an event read from its
// property map, with the payload the server answers for it.
package com.netease.nimlib.event;

public class NotifyEvent extends com.netease.nimlib.sdk.event.model.Event {

    private final com.netease.nimlib.push.packet.property.PushPacket properties;

    public NotifyEvent(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        this.properties = pushPacket;
    }

    public com.netease.nimlib.push.packet.property.PushPacket getProperties() {
        return properties;
    }

    private java.lang.Object payload;

    public void setPayload(java.lang.Object obj) {
        this.payload = obj;
    }

    public java.lang.Object getPayload() {
        return payload;
    }
}
