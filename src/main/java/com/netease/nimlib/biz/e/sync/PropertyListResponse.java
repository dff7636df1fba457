package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = 4, ids = {"16"})
public class PropertyListResponse extends BizResponse {
    private List<PushPacket> properties;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        int size = body.readInt();
        properties = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            properties.add(PacketCodec.readPacket(body));
        }
        return null;
    }

    public List<PushPacket> getProperties() {
        return properties;
    }
}
