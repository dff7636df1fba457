/*
 * Decodes the reply registered for types 8 and 31 with id 8. Its body carries no fields, so decode
 * reads nothing from the buffer.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(types = {8, 31}, ids = "8")
public class LeaveTeamResponse extends BizResponse {
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // Only the status code is logged, and only when a header is attached; decode returns null
        // either way.
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ LeaveTeamResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logLine("************ LeaveTeamResponse end ****************");
        }
        return null;
    }
}
