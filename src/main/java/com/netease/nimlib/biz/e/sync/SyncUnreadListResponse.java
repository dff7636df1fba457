package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.compat.PushPacket;

import java.util.ArrayList;
import java.util.List;

@BizInfo(serviceIds = 4, versions = {"22"})
public class SyncUnreadListResponse extends BizResponse {
    private List<PushPacket> properties;

    @Override
    public PacketDecoder decode(PacketDecoder body) throws Exception {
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
