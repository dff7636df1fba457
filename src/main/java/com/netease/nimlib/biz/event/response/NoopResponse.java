/*
 * Handles replies whose bodies need no decoding: decode leaves the buffer untouched, sets nothing
 * and returns null for each listed id.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 响应不做处理
 */
@ResponseMeta(types = {0x0c,0x23}, ids = {"1","2","3"})
public class NoopResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        return null;

    }

}
