// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.EventSubscribeResultImpl (not served).
package com.netease.nimlib.event;

public class EventSubscribeResultImpl {

    public EventSubscribeResultImpl(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
    }
}
