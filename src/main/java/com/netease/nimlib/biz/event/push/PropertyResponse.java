/*
 * Decodes a single property packet broadcast to subscribers and exposes it through getProperty.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 事件订阅-广播通知所有订阅者属性变化事件 响应
 */
@ResponseMeta(types = 0x0e, ids = "1")
public class PropertyResponse extends BizResponse {


    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Unlike BatchPushEventResponse, this reads without checking buffer.available(), so an
        // empty body goes straight to PacketReader.
        property = PacketReader.readProperty(buffer);
        return null;
    }

    public PushPacket getProperty() {
        return property;
    }

}
