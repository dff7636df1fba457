/*
 * Decodes a reply that lists message ids: a count is read, then that many packed property records,
 * and field 1 of each record becomes one id in a set. When a header exists, the status code and
 * ids are logged, and getMessages hands back the set.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.HashSet;
import java.util.Set;

@ResponseMeta(ids = {"28"}, types = {8, 31})
public class AckTeamMsgResponse extends BizResponse {
    private Set<String> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // A negative count makes the HashSet constructor throw IllegalArgumentException; zero
        // gives an empty set.
        int count = buffer.readInt();
        messages = new HashSet<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket pushPacket = PackHelper.readPushPacket(buffer);
            String msgId = pushPacket.getString(1);
            // Duplicates collapse: ids a, b, a yield a set of two.
            messages.add(msgId);
        }

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ AckTeamMsgResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "messages", messages);
            LogConfig.logMessage("************ AckTeamMsgResponse end ****************");
        }
        return null;
    }

    public Set<String> getMessages() {
        return messages;
    }
}
