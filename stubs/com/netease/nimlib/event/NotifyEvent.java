// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.NotifyEvent (not served).
package com.netease.nimlib.event;

public class NotifyEvent {

    public NotifyEvent(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
    }

    private java.lang.Object payload;

    public void setPayload(java.lang.Object obj) {
        this.payload = obj;
    }
}
