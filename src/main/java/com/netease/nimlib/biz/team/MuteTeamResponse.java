/*
 * Decodes the reply registered for types 8 and 31 with id 32. Its body carries no fields, so
 * decode only logs the status code.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(types = {8, 31}, ids = "32")
public class MuteTeamResponse extends BizResponse {
    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // Without a header nothing is logged; the buffer is left untouched in both cases.
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ MuteTeamResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logLine("************ MuteTeamResponse end ****************");
        }
        return null;
    }
}
