/*
 * Decodes the friend query reply: a count, that many property packets, then a long timetag. The
 * reads must keep this order because each one advances the same buffer. Both values are kept for
 * the getters and logged together when a header is present.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询好友 响应
 */
@ResponseMeta(types = {0x0c,0x23}, ids = "4")
public class GetFriendsResponse extends BizResponse {

    private List<PushPacket> properties;
    private long timetag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        int size = buffer.readInt();
        // The list is created before the loop, so after decode it is never null, and a count of 0
        // or below gives an empty list. With a count of 2, two properties are read and the timetag
        // comes from the bytes right after them.
        properties = new ArrayList<PushPacket>();
        for (int i = 0; i < size; i++) {
            properties.add(PacketReader.readProperty(buffer));
        }
        timetag = buffer.readLong();

        Packet pkg = getHeader();
        if (pkg != null) {
            LogConfig.logLine("************ GetFriendsResponse begin ****************");
            LogConfig.logPacketField(pkg.getSerialId(), pkg.getServiceId(), pkg.getCommandId(), "properties", properties);
            LogConfig.logPacketMessage(pkg.getSerialId(), pkg.getServiceId(), pkg.getCommandId(), "timetag = " + timetag);
            LogConfig.logLine("************ GetFriendsResponse end ****************");
        }

        return null;
    }

    public long getTimetag() {
        return timetag;
    }

    public List<PushPacket> getProperties() {
        return properties;
    }
}
