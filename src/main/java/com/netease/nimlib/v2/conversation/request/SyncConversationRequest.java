/*
 * Builds a request whose packet holds a single timestamp under tag 1, sent as service 28, command
 * 19; buildPacket writes that packet into a new buffer and logs it.
 */
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

/**
 * 同步会话
 */
public class SyncConversationRequest extends BizRequest {
    private final PushPacket packet = new PushPacket();

    public SyncConversationRequest(long timestamp) {
        // The timestamp is written as given, with no check for zero or negative values.
        packet.put(1, timestamp);
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.put(packet);

        LogConfig.logLine("************ V2SyncConversationRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logLine("************ V2SyncConversationRequest end ****************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 19;
    }
}
