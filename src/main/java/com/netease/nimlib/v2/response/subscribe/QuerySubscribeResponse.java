/*
 * Decodes the biz 19 reply for command ids 6 and 7. It parses a size-prefixed list of property
 * blocks only when unread bytes remain. The raw blocks are exposed through getResults, which can
 * return null.
 */
package com.netease.nimlib.v2.response.subscribe;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = 19, ids = {"6", "7"})
public class QuerySubscribeResponse extends BizResponse {

    private List<PushPacket> results;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        // 仅当还有未读数据时解析结果
        if (reader.available() > 0) {
            int count = reader.readSize();
            // A count of zero also leaves results null rather than empty, so callers must check
            // for null.
            if (count > 0) {
                results = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    PushPacket packet = PacketParser.parseProperty(reader);
                    results.add(packet);
                }
            }

            Packet rspPacket = getHeader();
            if (rspPacket != null) {
                PacketLog.logLine("************ V2QuerySubscribeResponse begin ****************");
                PacketLog.log(rspPacket.getSerialId(), rspPacket.getServiceId(), rspPacket.getCommandId(), "subscribeResults", results);
                PacketLog.logLine("************ V2QuerySubscribeResponse end ****************");
            }
        }

        return null;
    }

    public List<PushPacket> getResults() {
        return results;
    }
}
