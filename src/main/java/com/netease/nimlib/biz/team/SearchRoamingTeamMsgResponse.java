/*
 * Decodes a count-prefixed list of property packets from the reply registered for types 8 and 31
 * with id 24. It keeps the list for getTeamMsgList and logs it when a header is present.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;

@ResponseMeta(types = {8, 31}, ids = "24")
public class SearchRoamingTeamMsgResponse extends BizResponse {
    // Package-private and null until decode runs; afterwards it holds exactly count packets, in
    // the order they appear in the buffer.
    ArrayList<PushPacket> teamMsgList;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The int prefix sets how many packets follow; a count of zero or less leaves the list
        // empty.
        int count = wrappedPacketBuffer.readInt();

        teamMsgList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PushPacket pushPacket = new PushPacket();
            // Each packet is filled in place from the current buffer position, so the packets must
            // be read one after another in order.
            wrappedPacketBuffer.readInto(pushPacket);
            teamMsgList.add(pushPacket);
        }

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ SearchRoamingTeamMsgResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logValueWithHeader(header.getHeader(), header.isFailed(), "teamMsgList", teamMsgList);
            LogConfig.logLine("************ SearchRoamingTeamMsgResponse end ****************");
        }
        return null;
    }

    public ArrayList<PushPacket> getTeamMsgList() {
        return teamMsgList;
    }
}
