package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.DndSettings;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

@ResponseMeta(types = 4, ids = {"7"})
public class SyncDndConfigResponse extends BizResponse {
    private DndSettings config;

    private long timeTag; // 服务器返回的同步时间戳

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        config = new DndSettings();
        PushPacket property = PacketCodec.readPacket(body);
        config.setEnabled(property.getInt(1) == 2);
        config.setOpen(property.getInt(2) == 1);
        config.setStartHour(property.getInt(3));
        config.setStartMinute(property.getInt(4));
        config.setEndHour(property.getInt(5));
        config.setEndMinute(property.getInt(6));

        this.timeTag = body.readLong();

        Packet p = getHeader();
        if (p != null) {
            LogConfig.logSection("************ SyncDndConfigResponse begin ****************");
            LogConfig.log(p.getServiceId(), p.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(p.getServiceId(), p.getCommandId(), "property", property);
            LogConfig.logSection("************ SyncDndConfigResponse end ****************");
        }

        return null;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public DndSettings getConfig() {
        return config;
    }
}
