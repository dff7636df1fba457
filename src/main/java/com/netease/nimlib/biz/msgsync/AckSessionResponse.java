/*
 * Has no body to decode. decode only logs the status code between section markers when a header is
 * attached, then returns null, so callers learn the outcome from the status code alone.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * protocol: [0x1E, 0x10]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "16")
public class AckSessionResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        Packet header = getHeader();
        // With no header nothing happens at all, because the buffer is never read.
        if (header != null) {
            LogConfig.logSection("************ AckSessionResponse begin ****************");
            LogConfig.log(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logSection("************ AckSessionResponse end ****************");
        }
        return null;
    }
}
