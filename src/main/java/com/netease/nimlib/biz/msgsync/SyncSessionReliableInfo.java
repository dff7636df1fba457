/*
 * Decodes a leading context packet, then a count and that many tag packets. When a header is
 * attached, it logs both parts with the status code. The context is read through PacketReader,
 * while each tag packet is read into a new PushPacket.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * protocol: [0x4, 0x19]
 * ---------------------------
 * 消息同步可靠信息
 */
@ResponseMeta(types = 4, ids = "25")
public class SyncSessionReliableInfo extends BizResponse {
    /**
     * Package-private, and read first, before the count.
     */
    PushPacket syncContext;
    /**
     * Holds count entries in arrival order, and is empty when the count is 0.
     */
    private List<PushPacket> syncTagList;


    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // Must come before readCount, because the count sits after the context packet in the
        // buffer.
        syncContext = PacketReader.readPacket(wrappedPacketBuffer);
        int count = wrappedPacketBuffer.readCount();
        syncTagList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket packet = new PushPacket();
            wrappedPacketBuffer.readPacket(packet);
            syncTagList.add(packet);
        }

        // Logging runs after both parts are decoded so the log shows them. Without a header it is
        // skipped.
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logSection("************ SyncSessionReliableInfo begin ****************");
            LogConfig.log(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(header.getServiceId(), header.getCommandId(), "syncContext", syncContext);
            LogConfig.log(header.getServiceId(), header.getCommandId(), "syncTagList", syncTagList);
            LogConfig.logSection("************ SyncSessionReliableInfo end ****************");
        }
        return null;
    }

    public List<PushPacket> getSyncTagList() {
        return syncTagList;
    }

    public PushPacket getSyncContext() {
        return syncContext;
    }
}
