/*
 * Decodes a notification that carries a single property packet and stores it as option. When a
 * header is present, it also logs the packet together with the status code.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * protocol: [0x1E, 0x7B]
 * ---------------------------
 * <p/>
 * 删除多端消息
 */
@ResponseMeta(types = {7, 30}, ids = "123")
public class DeleteMsgSelfNotify extends BizResponse {

    // Null until decode runs; after that it holds the packet read from the buffer.
    private PushPacket option;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // Reading into a new PushPacket means each decode call replaces option instead of merging
        // into an earlier packet.
        PushPacket packet = new PushPacket();
        wrappedPacketBuffer.readPacket(packet);
        option = packet;

        Packet header = getHeader();
        // Logging is skipped when no header is attached, but the option is still stored.
        if (header != null) {
            LogConfig.logSection("************ DeleteMsgSelfNotify begin ****************");
            LogConfig.log(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(header.getServiceId(), header.getCommandId(), "option", option);
            LogConfig.logSection("************ DeleteMsgSelfNotify end ****************");
        }
        return null;
    }

    public PushPacket getOption() {
        return option;
    }
}
