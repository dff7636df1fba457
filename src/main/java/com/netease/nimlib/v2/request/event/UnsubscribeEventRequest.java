/*
 * Sends a caller-built packet and, when accounts are given, an account list after it, under
 * service 19. The command id switches on the same null-or-empty test that decides whether the list
 * is written.
 */
package com.netease.nimlib.v2.request.event;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.v2.conversation.request.BaseV2Request;

import java.util.List;

public class UnsubscribeEventRequest extends BaseV2Request {

    private final List<String> accounts;

    private final PushPacket packet;

    public UnsubscribeEventRequest(List<String> accounts, PushPacket packet) {
        this.accounts = accounts;
        this.packet = packet;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();

        packetBuffer.put(packet);

        // A null or empty list appends nothing, which pairs with command 5.
        if (CollectionUtils2.isNotEmpty(accounts)) {
            PacketBuilder.putStringList(packetBuffer, accounts);
        }

        LogConfig.logLine("************V2UnsubscribeEventRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logProperty(getServiceId(), getCommandId(), "accounts", accounts);
        LogConfig.logLine("************ V2UnsubscribeEventRequest end ******************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 19;
    }

    /**
     * Accounts present give command 4; null or an empty list gives command 5.
     */
    @Override
    public byte getCommandId() {
        // 不同参数对应不同的code
        return CollectionUtils2.isNullOrEmpty(accounts) ? (byte) 5 : (byte) 4;
    }
}
