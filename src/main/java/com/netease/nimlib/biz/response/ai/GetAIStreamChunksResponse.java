/*
 * Decodes a type 6, id 39 reply whose body is an int count followed by that many property maps,
 * one per stream chunk. The raw maps are stored as read. getChunks converts them to AiChunk
 * objects again on each call and returns a new list each time.
 */
package com.netease.nimlib.biz.response.ai;

import com.netease.nimlib.ai.stream.AiChunk;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取流式推送记录的响应
 */
@ResponseMeta(types = 6, ids = "39")
public class GetAIStreamChunksResponse extends BizResponse {

    private List<PushPacket> chunks;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // The count sets both the list capacity and the number of loop passes, so a negative count
        // makes the ArrayList constructor throw IllegalArgumentException before any map is read.
        int itemCount = buffer.readInt();
        chunks = new ArrayList<>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            PushPacket chunk = PacketCodec.readProperty(buffer);
            chunks.add(chunk);
        }

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ GetAIStreamChunksResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logField(packet.getServiceId(), packet.getCommandId(), "propertyList", chunks);
            LogConfig.logBanner("************ GetAIStreamChunksResponse end ****************");
        }
        return null;
    }

    public List<AiChunk> getChunks() {
        // Null means decode never ran, while an empty list means no chunks were sent or none
        // converted.
        if (chunks == null) {
            return null;
        }
        List<AiChunk> aiChunks = new ArrayList<>();
        for (PushPacket chunk : chunks) {
            AiChunk aiChunk = AiChunk.fromProperty(chunk);
            // Maps for which AiChunk.fromProperty returns null are dropped. For example, 3 decoded
            // maps with one failing conversion yield 2 chunks.
            if (aiChunk != null) {
                aiChunks.add(aiChunk);
            }
        }
        return aiChunks;
    }
}
