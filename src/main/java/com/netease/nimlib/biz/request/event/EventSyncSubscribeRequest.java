/*
 * Subscribes to an event type and appends a tag string list; includeExpiry picks both the command
 * and how many packet tags are sent.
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
public class EventSyncSubscribeRequest extends BizRequest {

    private final EventSubscribeRequest request;
    private final List<String> tags;
    private final boolean includeExpiry;

    public EventSyncSubscribeRequest(EventSubscribeRequest request, List<String> tags, boolean includeExpiry) {
        this.request = request;
        this.tags = tags;
        this.includeExpiry = includeExpiry;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket packet = new PushPacket();
        packet.put(1, request.getEventType());
        // With includeExpiry true the packet gains tag 2 (expiry) and tag 3 (sync-current-value as
        // 1 or 0) and the command is 0x03; with false only tag 1 is written and the command is
        // 0x04.
        if (includeExpiry) {
            packet.put(2, request.getExpiry());
            packet.put(3, request.isSyncCurrentValue() ? 1 : 0);
        }
        buffer.put(packet);
        // Written after the property packet in every case, whichever command is chosen.
        PacketUtils.putStringList(buffer, tags);
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0x0e;
    }

    @Override
    public byte getCommandId() {
        return includeExpiry ? (byte) 0x03 : (byte) 0x04;
    }
}
