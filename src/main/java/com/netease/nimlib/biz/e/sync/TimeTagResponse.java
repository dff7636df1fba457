package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

@ResponseMeta(types = 4, ids = {"13"})
public class TimeTagResponse extends BizResponse {
    PushPacket property;
    long timeTag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        property = PacketCodec.readPacket(body);
        timeTag = body.readLong();
        return null;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public PushPacket getProperty() {
        return property;
    }
}
