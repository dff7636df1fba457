/*
 * Decodes a body that starts with a count-prefixed run of conversation packets and ends with one
 * result packet. If key 1 is present in that packet, it holds a JSON object pairing each key with
 * an integer result code. decode consumes both parts in order, turns the JSON into results, and
 * logs the raw packets when a header is attached. getResults hands back the list built in decode,
 * and getConversations rebuilds conversation objects from the stored packets through
 * ConversationImpl.fromPackets each time.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;
import com.netease.nimlib.v2.conversation.impl.ConversationOperationResultImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 移除会话到会话组的结果通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "16"
)
public class RemoveConversationsFromGroupResponse extends BizResponse {
    /**
     * Conversation packets kept in the order they were read; this field is null before decode.
     */
    private List<PushPacket> conversationList;

    /**
     * Only decode adds to this list, so it remains empty if key 1 is missing or the JSON breaks
     * before its first entry.
     */
    private final List<V2NIMConversationOperationResult> results = new ArrayList<>();

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        // The count read here tells the loop how many packets to read and sets the list's initial
        // capacity.
        int conversationCount = buf.readSize();
        conversationList = new ArrayList<>(conversationCount);
        for (int i = 0; i < conversationCount; i++) {
            PushPacket property = PacketBuilder.readPacket(buf);
            conversationList.add(property);
        }

        // This packet is read only after every conversation packet has been consumed, matching its
        // position in the buffer.
        PushPacket failInfoProperty = PacketBuilder.readPacket(buf);
        if (failInfoProperty.hasKey(1)) {
            // Any exception is logged and ignored; entries added before the failure stay in
            // results and decode proceeds.
            try {
                String failInfoJson = failInfoProperty.getString(1);
                JSONObject failInfoJsonObject = new JSONObject(failInfoJson);
                Iterator<String> failInfoKeys = failInfoJsonObject.keys();
                while (failInfoKeys.hasNext()) {
                    // Example: {"a":3} gives one result built from the key a and the code 3;
                    // several keys are taken in the order keys() yields them.
                    String key = failInfoKeys.next();
                    int resultCode = failInfoJsonObject.getInt(key);
                    results.add(new ConversationOperationResultImpl(key, resultCode));
                }
            } catch (Exception e) {
                Logger.e("V2RemoveConversationsFromGroupResponse", "unpackBody: ", e);
            }
        }

        // Logging depends only on a header being present and does not alter the decoded data.
        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2RemoveConversationsFromGroupResponse begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "conversationList", conversationList);
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "failInfoProperty", failInfoProperty);
            LogConfig.logBanner("************ V2RemoveConversationsFromGroupResponse end ****************");
        }
        return null;
    }

    public List<V2NIMConversationOperationResult> getResults() {
        return results;
    }

    /**
     * Conversion is not cached; each call produces a new list from conversationList.
     */
    public List<V2NIMConversation> getConversations() {
        return ConversationImpl.fromPackets(conversationList);
    }
}
