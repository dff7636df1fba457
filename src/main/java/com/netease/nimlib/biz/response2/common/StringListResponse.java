/*
 * Decodes the whole body as a string list through PacketReader.readStringList and exposes it
 * through getValues. Nothing else is read.
 */
package com.netease.nimlib.biz.response2.common;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.List;

/**
 * protocol: [0x2, 0x8]
 * ---------------------------
 */
@ResponseMeta(types = 2, ids = "8")
public class StringListResponse extends BizResponse {

    /**
     * Null until decode runs.
     */
    private List<String> values;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        values = PacketReader.readStringList(wrappedPacketBuffer);
        return null;
    }

    public List<String> getValues() {
        return values;
    }
}
