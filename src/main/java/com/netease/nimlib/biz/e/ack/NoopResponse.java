package com.netease.nimlib.biz.e.ack;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

@ResponseMeta(types = {3, 34}, ids = {"1"})
public class NoopResponse extends BizResponse {

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        return null;
    }
}
