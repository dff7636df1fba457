package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.DndConfig;
import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.compat.PushPacket;

@BizInfo(serviceIds = 4, versions = {"7"})
public class SyncDndConfigResponse extends BizResponse {
    private DndConfig config;

    private long timeTag; // 服务器返回的同步时间戳

    @Override
    public PacketDecoder decode(PacketDecoder body) throws Exception {
        config = new DndConfig();
        PushPacket property = PacketCodec.readPacket(body);
        config.setEnabled(property.getInt(1) == 2);
        config.setOpen(property.getInt(2) == 1);
        config.setStartHour(property.getInt(3));
        config.setStartMinute(property.getInt(4));
        config.setEndHour(property.getInt(5));
        config.setEndMinute(property.getInt(6));

        this.timeTag = body.readLong();

        Packet p = getPacket();
        if (p != null) {
            LogConfig.logSection("************ SyncDndConfigResponse begin ****************");
            LogConfig.log(p.getServiceId(), p.getCommandId(), "code = " + getCode());
            LogConfig.log(p.getServiceId(), p.getCommandId(), "property", property);
            LogConfig.logSection("************ SyncDndConfigResponse end ****************");
        }

        return null;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public DndConfig getConfig() {
        return config;
    }
}
