/*
 * The body is one long, stored as timestamp and returned by getTimestamp. DerivedTimestampResponse
 * extends this class, so it decodes its body the same way under id 24.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * protocol: [0x1E, 0x17]
 * ---------------------------
 * <p/>
 * 包含timestamp的回包
 */
@ResponseMeta(types = {7, 30}, ids = "23")
public class TimestampResponse extends BizResponse {
    /**
     * 时间戳
     */
    private long timestamp;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // Reads exactly one long and nothing more.
        timestamp = wrappedPacketBuffer.readLong();
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
