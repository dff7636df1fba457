/*
 * Wraps a packet assembled by the caller and sends it unchanged as service 19, command 1, flagged
 * V2 through the base class.
 */
package com.netease.nimlib.v2.request.event;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.conversation.request.BaseV2Request;

public class PublishEventRequest extends BaseV2Request {

    private final PushPacket packet;

    public PublishEventRequest(PushPacket packet) {
        // Only the reference is kept, so whatever the packet holds when buildPacket runs is what
        // gets written.
        this.packet = packet;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();

        packetBuffer.put(packet);

        LogConfig.logLine("************V2PublishEventRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logLine("************ V2PublishEventRequest end ******************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 19;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }
}
