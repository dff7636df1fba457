/*
 * Decodes a body made of exactly one property packet into payload, which getPayload exposes.
 * Nothing else is read from the buffer.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x1E, 0x76]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "118")
public class PayloadResponse extends BizResponse {

    private PushPacket payload;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // A new PushPacket is made for each call, so repeated decodes never mix in fields from an
        // earlier packet.
        payload = new PushPacket();
        wrappedPacketBuffer.readPacket(payload);
        return null;
    }

    public PushPacket getPayload() {
        return payload;
    }
}
