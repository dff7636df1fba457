package com.netease.nimlib.biz.e.ack;

import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.codec.PacketDecoder;

@BizInfo(serviceIds = {3, 34}, versions = {"1"})
public class NoopResponse extends BizResponse {

    @Override
    public PacketDecoder decode(PacketDecoder body) throws Exception {
        return null;
    }
}
