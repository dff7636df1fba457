/*
 * Decodes one page of member records: a count followed by that many packed records, then one more
 * packed record whose fields 1 and 2 give the more-pages flag and the next token. The records,
 * flag and token are logged and returned through getters. The reads must follow the body layout in
 * this order, since each read advances the buffer.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(ids = {"36"}, types = {8, 31})
public class GetMemberListByPageResponse extends BizResponse {
    private List<PushPacket> members;
    private boolean hasMore;
    private String nextToken;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Zero yields an empty list; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int count = buffer.readInt();
        members = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket tm = PackHelper.readPushPacket(buffer);
            members.add(tm);
        }

        PushPacket pushPacket = new PushPacket();
        buffer.unmarshal(pushPacket);

        // Only the exact value 1 sets hasMore; 0, 2 or any other value reads as false.
        hasMore = pushPacket.getInteger(1) == 1;
        nextToken = pushPacket.getString(2);


        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ GetMemberListByPageResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "members", members);
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "hasMore = " + hasMore);
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "nextToken = " + nextToken);
            LogConfig.logMessage("************ GetMemberListByPageResponse end ****************");
        }

        return null;
    }

    // Reports the flag taken from field 1 of the trailing record.
    public boolean getHasMore() {
        return hasMore;
    }

    public String getNextToken() {
        return nextToken;
    }

    public List<PushPacket> getMembers() {
        return members;
    }
}
