/*
 * Cancels a subscription for one event type: the body is a single property packet whose tag 1
 * holds the event type, sent as service 0xe, command 0x5. No other subscription fields or tags are
 * written.
 */
package com.netease.nimlib.biz.request.event;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

/**
 * 取消订阅事件请求
 *
 */
public class EventUnsubscribeRequest extends BizRequest {

    private final EventSubscribeRequest request;

    public EventUnsubscribeRequest(EventSubscribeRequest request) {
        this.request = request;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket packet = new PushPacket();
        packet.put(1, request.getEventType());
        buffer.put(packet);
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0xe;
    }

    @Override
    public byte getCommandId() {
        return 0x5;
    }
}
