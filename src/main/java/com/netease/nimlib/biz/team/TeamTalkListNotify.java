/*
 * Registers SyncUnreadMsgResponse's decoding under id 4, wrapping it with a log of the header, the
 * status code and the current messages.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.e.sync.SyncUnreadMsgResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"4"}, types = {8, 31})
public class TeamTalkListNotify extends SyncUnreadMsgResponse {
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Logging runs before super.decode reads the buffer, so the logged messages are whatever
        // getMessages returns at that point.
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ TeamTalkListNotify begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logContent(packet.getServiceId(), packet.getCommandId(), "msgs", getMessages());
            LogConfig.logMessage("************ TeamTalkListNotify end ****************");
        }

        // The superclass result is returned unchanged.
        return super.decode(buffer);
    }
}
