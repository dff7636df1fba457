/*
 * Decodes a reply whose body is one long time tag, which is read first and then logged with the
 * status code when a header exists.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(ids = {"22"}, types = {8, 31})
public class InviteRejectResponse extends BizResponse {
    // Used only for the log line; the class offers no getter for it.
    private long timeTag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Read before logging so that the log shows the decoded value.
        timeTag = buffer.readLong();

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logMessage("************ InviteRejectResponse begin ****************");
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(packet.getServiceId(), packet.getCommandId(), "timeTag = " + timeTag);
            LogConfig.logMessage("************ InviteRejectResponse end ****************");
        }

        return null;
    }


}
