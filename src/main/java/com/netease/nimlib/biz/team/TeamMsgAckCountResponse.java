/*
 * Turns a count-prefixed list of property packets into TeamMsgAckInfo objects, from the reply
 * registered for types 8 and 31 with id 29. The raw packets are kept only so they can be logged
 * next to the status code.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = {8, 31}, ids = "29")
public class TeamMsgAckCountResponse extends BizResponse {
    private List<TeamMsgAckInfo> ackInfos;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        int size = wrappedPacketBuffer.readInt();
        ackInfos = new ArrayList<>();
        // Holds the decoded packets for the log call only; getAckInfos exposes the converted list.
        List<PushPacket> pushList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PushPacket pushPacket = PacketCodec.decodePacket(wrappedPacketBuffer);
            pushList.add(pushPacket);

            // Property 0 is read as a long and passed on as its decimal string, so 12345L becomes
            // "12345". Keys 102, 1 and 103 are read as strings and keys 100 and 101 as ints, in
            // the constructor's argument order.
            TeamMsgAckInfo ackInfo = new TeamMsgAckInfo(String.valueOf(pushPacket.getLong(0)),
                    pushPacket.getString(102), pushPacket.getString(1), pushPacket.getInt(100), pushPacket.getInt(101), pushPacket.getString(103)
            );
            ackInfos.add(ackInfo);
        }

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ TeamMsgAckCountResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logValueWithHeader(header.getHeader(), header.isFailed(), "propertyList", pushList);
            LogConfig.logLine("************ TeamMsgAckCountResponse end ****************");
        }
        return null;
    }

    public List<TeamMsgAckInfo> getAckInfos() {
        return ackInfos;
    }
}
