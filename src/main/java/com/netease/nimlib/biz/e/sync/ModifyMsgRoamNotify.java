package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改消息漫游通知
 */
@ResponseMeta(types = 4, ids = {"27"})
public class ModifyMsgRoamNotify extends BizResponse {
    private List<PushPacket> properties;
    private long timeTag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        int size = body.readInt();
        properties = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            properties.add(PacketCodec.readPacket(body));
        }
        timeTag = body.readLong();

        Packet p = getHeader();
        if (p != null) {
            LogConfig.logSection("************ " + getTypeName() + " begin ****************");
            LogConfig.log(p.getServiceId(), p.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(p.getServiceId(), p.getCommandId(), "size = " + size);
            LogConfig.log(p.getServiceId(), p.getCommandId(), "property list", properties);
            LogConfig.log(p.getServiceId(), p.getCommandId(), "timeTag = " + timeTag);
            LogConfig.logSection("************ " + getTypeName() + " end ****************");
        }

        return null;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public String getTypeName() {
        return "ModifyMsgRoamNotify";
    }

    public List<PushPacket> getProperties() {
        return properties;
    }
}
