/*
 * Registered for the listed types and id but reads no body. decode consumes nothing from the
 * buffer and returns null, so only inherited header and status data remain.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * protocol: [0x1E, 0x9]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "9")
public class NoOpAck extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        return null;
    }
}
