/*
 * Publishes a custom event: the constructor wraps the event in an EventWrapper, and buildPacket
 * stamps that wrapper with the current time before writing the event fields as numbered packet
 * tags. getEventWrapper exposes the same wrapper, so the publish time set during building is
 * visible afterwards.
 */
package com.netease.nimlib.biz.request.event;

import android.text.TextUtils;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.event.EventWrapper;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.util.LongUtils;

/**
 * 发布自定义订阅事件请求
 */
public class EventPublishRequest extends BizRequest {

    private EventWrapper eventWrapper;

    public EventPublishRequest(Event event) {
        this.eventWrapper = new EventWrapper(event);
    }

    @Override
    public PacketBuffer buildPacket() {
        long now = LongUtils.now();
        // The publish time is stored only on the wrapper, not in the packet, and is overwritten
        // each time buildPacket runs.
        eventWrapper.setPublishTime(now);
        PacketBuffer buffer = new PacketBuffer();
        PushPacket packet = new PushPacket();
        packet.put(1, eventWrapper.getEventType());
        packet.put(2, eventWrapper.getEventValue());
        packet.put(3, eventWrapper.getEventId());
        // Tag 4 is left out entirely when the config is null or empty, rather than sent as an
        // empty string.
        if (!TextUtils.isEmpty(eventWrapper.getConfig())) {
            packet.put(4, eventWrapper.getConfig());
        }
        packet.put(5, eventWrapper.getExpiry());
        // Online-only broadcast is encoded as 1 and its absence as 2, whereas tag 7 below uses 1
        // and 0.
        packet.put(6, eventWrapper.isBroadcastOnlineOnly() ? 1 : 2);
        packet.put(7, eventWrapper.isSyncSelfEnable() ? 1 : 0);
        buffer.put(packet);
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0x0e;
    }

    @Override
    public byte getCommandId() {
        return 0x01;
    }

    public EventWrapper getEventWrapper() {
        return this.eventWrapper;
    }
}
