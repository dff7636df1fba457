package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.compat.PushPacket;

@BizInfo(serviceIds = 4, versions = {"13"})
public class TimeTagResponse extends BizResponse {
    PushPacket property;
    long timeTag;

    @Override
    public PacketDecoder decode(PacketDecoder body) throws Exception {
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
