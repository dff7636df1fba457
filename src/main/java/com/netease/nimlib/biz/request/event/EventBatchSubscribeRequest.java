/*
 * Builds an event subscription request whose command depends on whether a tag list was given. The
 * body is a property packet carrying the event type, followed by the tags when present.
 */
package com.netease.nimlib.biz.request.event;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.buffer.PacketUtils;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.List;

/**
 * 订阅事件请求
 */
public class EventBatchSubscribeRequest extends BizRequest {

    private final EventSubscribeRequest request;
    private List<String> tags;

    public EventBatchSubscribeRequest(EventSubscribeRequest request, List<String> tags) {
        this.request = request;
        this.tags = tags;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket packet = new PushPacket();
        packet.put(1, request.getEventType());
        buffer.put(packet);
        // getCommandId tests the same null check, so body and command stay paired: with tags null
        // the body is only the event-type packet and the command is 0x7; with a list it gains the
        // strings and the command is 0x6.
        if(tags != null) {
            PacketUtils.putStringList(buffer, tags);
        }
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0xe;
    }

    @Override
    public byte getCommandId() {
        return tags == null ? (byte) 0x7 : (byte) 0x6;
    }
}
