/*
 * Sends a caller-built packet, followed by an optional account list, under service 19. The account
 * list decides both the body layout and the command id, since both use the same emptiness test.
 */
package com.netease.nimlib.v2.request.event;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.v2.conversation.request.BaseV2Request;

import java.util.List;

public class QuerySubscribeRequest extends BaseV2Request {

    private final List<String> accounts;

    private final PushPacket packet;

    public QuerySubscribeRequest(List<String> accounts, PushPacket packet) {
        this.accounts = accounts;
        this.packet = packet;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();

        packetBuffer.put(packet);

        // For a null or empty list nothing is appended after the packet, which matches command 7
        // below.
        if (CollectionUtils2.isNotEmpty(accounts)) {
            PacketBuilder.putStringList(packetBuffer, accounts);
        }

        LogConfig.logLine("************V2QuerySubscribeRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logProperty(getServiceId(), getCommandId(), "accounts", accounts);
        LogConfig.logLine("************ V2QuerySubscribeRequest end ******************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 19;
    }

    /**
     * Accounts a and b select command 6; a null or empty list selects command 7.
     */
    @Override
    public byte getCommandId() {
        // 不同参数对应不同的code
        return CollectionUtils2.isNullOrEmpty(accounts) ? (byte) 7 : (byte) 6;
    }
}
