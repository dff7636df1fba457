/*
 * The body is one long, read as timestamp; decode reads nothing else and returns null. The layout
 * matches TimestampResponse but is registered under id 18.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * protocol: [0x1E, 0x12]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "18")
public class TimedResponse extends BizResponse {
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
