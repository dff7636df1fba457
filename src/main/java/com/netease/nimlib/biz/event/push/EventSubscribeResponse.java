/*
 * Decodes the reply to subscribe and unsubscribe requests: a count followed by that many property
 * packets, each wrapped in an EventSubscribeResultImpl and stored for getEvents. Nothing is logged
 * here.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.event.EventSubscribeResultImpl;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.event.model.EventSubscribeResult;

import java.util.ArrayList;

/**
 * 事件订阅-单向订阅事件
 * 事件订阅-取消订阅事件 响应
 */
@ResponseMeta(types = 0x0e, ids = {"6","7"})
public class EventSubscribeResponse extends BizResponse {

    // Null until decode reads a positive count; an empty buffer or a count of zero or less leaves
    // it null, not an empty list.
    private ArrayList<EventSubscribeResult> events;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        if (buffer.available() > 0) {
            int eventsSize = buffer.readInt();
            if (eventsSize > 0) {
                events = new ArrayList<EventSubscribeResult>();
                for (int i = 0; i < eventsSize; i++) {
                    PushPacket push = PacketReader.readProperty(buffer);
                    // One result object per property packet, kept in the order the packets were
                    // read.
                    EventSubscribeResultImpl event = new EventSubscribeResultImpl(push);
                    events.add(event);
                }
            }
        }

        return null;
    }

    public ArrayList<EventSubscribeResult> getEvents() {
        return events;
    }

}
