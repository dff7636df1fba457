/*
 * Reads one long time tag from the reply registered for types 8 and 31 with id 25. It keeps the
 * tag for getTimeTag and logs it with the status code when a header is present.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(types = {8, 31}, ids = "25")
public class MuteMemberResponse extends BizResponse {
    // Stays 0 until decode has run.
    private long timeTag;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The long is read whatever the status code is, so every reply body is expected to start
        // with these eight bytes.
        timeTag = wrappedPacketBuffer.readLong();
        Packet header = getHeader();
        if (header != null) {
            LogConfig.logLine("************ MuteMemberResponse begin ****************");
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "code = " + getStatusCode());
            LogConfig.logWithHeader(header.getHeader(), header.isFailed(), "timeTag = " + timeTag);
            LogConfig.logLine("************ MuteMemberResponse end ****************");
        }
        return null;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
