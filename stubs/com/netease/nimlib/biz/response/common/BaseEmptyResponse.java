// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.response.common.BaseEmptyResponse (not served): a reply
// whose body, when there is one, is a single property map.
package com.netease.nimlib.biz.response.common;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public abstract class BaseEmptyResponse extends BizResponse {

    private PushPacket data;

    public PushPacket getData() {
        return data;
    }

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer bodyBuffer) throws Exception {
        if (bodyBuffer != null && bodyBuffer.available() > 0) {
            data = new PushPacket();
            data.unmarshal(bodyBuffer);
        }
        return null;
    }
}
