/*
 * Carries a ready-made property packet as the body of a service 0x6, command 39 request. The
 * payload is fixed at construction; buildPacket writes it into a fresh buffer and then logs the
 * codes and payload between marker lines.
 */
package com.netease.nimlib.biz.request.ai;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

/**
 * 获取AI消息的分块链表请求
 */
public class GetAIStreamChunksRequest extends BizRequest {
    /**
     * Filled in by the caller; this class never reads or changes its tags, it only serializes and
     * logs it.
     */
    private final PushPacket payload;
    public GetAIStreamChunksRequest(PushPacket payload) {
        this.payload = payload;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.put(payload);
        LogConfig.log("************ GetAIStreamChunksRequest begin ****************");
        LogConfig.logRequest(getServiceId(), getCommandId(), "property", payload);
        LogConfig.log("************ GetAIStreamChunksRequest end ****************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0x6;
    }

    @Override
    public byte getCommandId() {
        return 39;
    }
}
