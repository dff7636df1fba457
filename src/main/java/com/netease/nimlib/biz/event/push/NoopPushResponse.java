/*
 * Accepts a push whose body is not needed: decode reads no bytes from the buffer, sets nothing and
 * returns null.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 不做处理
 */
@ResponseMeta(types = 0x0e, ids = "5")
public class NoopPushResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        return null;

    }

}
