/*
 * Sends a caller-built packet followed by the account list as service 19, command 3. Unlike the
 * query and unsubscribe requests here, the list is appended with no emptiness check and the
 * command id never varies.
 */
package com.netease.nimlib.v2.request.event;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.v2.conversation.request.BaseV2Request;

import java.util.List;

public class SubscribeEventRequest extends BaseV2Request {

    private final List<String> accounts;

    private final PushPacket packet;

    public SubscribeEventRequest(List<String> accounts, PushPacket packet) {
        this.accounts = accounts;
        this.packet = packet;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();

        packetBuffer.put(packet);
        // Both parts go into one buffer in this order, packet first and accounts after, with the
        // list passed through as given.
        PacketBuilder.putStringList(packetBuffer, accounts);

        LogConfig.logLine("************V2SubscribeEventRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logProperty(getServiceId(), getCommandId(), "accounts", accounts);
        LogConfig.logLine("************ V2SubscribeEventRequest end ******************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 19;
    }

    @Override
    public byte getCommandId() {
        return 3;
    }
}
