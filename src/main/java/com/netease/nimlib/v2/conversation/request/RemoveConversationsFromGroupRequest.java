/*
 * Builds a request whose packet carries a conversation id and, optionally, a JSON list of
 * accounts, sent as service 28, command 16. The constructor fills the packet once, and each
 * buildPacket call writes that same packet into a fresh buffer and logs it.
 */
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

import java.util.List;

import org.json.JSONArray;

/**
 * 从讨论组移除指定会话
 */
public class RemoveConversationsFromGroupRequest extends BizRequest {

    private final PushPacket packet = new PushPacket();

    private final String conversationId;

    private final List<String> accounts;

    public RemoveConversationsFromGroupRequest(String conversationId, List<String> accounts) {
        this.conversationId = conversationId;
        this.accounts = accounts;
        // Tag 1 always holds the conversation id exactly as given.
        packet.put(1, conversationId);
        // Tag 2 is left out entirely for a null or empty list; otherwise accounts a and b become
        // the JSON text ["a","b"].
        if (CollectionUtils2.isNotEmpty(accounts)) {
            String listJson = new JSONArray(accounts).toString();
            packet.put(2, listJson);
        }
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        packetBuffer.put(packet);

        LogConfig.logLine("************ V2RemoveConversationsFromGroupRequest begin ****************");
        // Logging reads the same packet that was just written, with the service and command ids
        // taken from the overrides below.
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logLine("************ V2RemoveConversationsFromGroupRequest end ****************");

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return 28;
    }

    @Override
    public byte getCommandId() {
        return 16;
    }

    public String getConversationId() {
        return conversationId;
    }
}
