/*
 * Decodes the reply to changing the user's own server extension; the body is one property packet,
 * kept as serverExt.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 修改自身服务器扩展属性 响应
 */
@ResponseMeta(types = {0x0c,0x23}, ids = "103")
public class ServerExtResponse extends BizResponse {

    private PushPacket serverExt;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Read with no check of available bytes, so an empty body is still handed to PacketReader.
        serverExt = PacketReader.readProperty(buffer);
        return null;
    }

    public PushPacket getServerExt() {
        return serverExt;
    }

}
