package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;
import com.netease.nimlib.v2.conversation.impl.ConversationOperationResultImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 指定会话ID的未读数清零 - 返回解包
 */
@ResponseMeta(ids = "18", types = 28)
public class ClearConversationUnreadByIdsResponse extends BizResponse {

    private List<PushPacket> conversationPackets;

    private List<V2NIMConversationOperationResult> unreadResults;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // The body is read in a fixed order: a count, that many conversation properties, then one
        // fail-info property. Reading out of order would misalign every later field.
        int size = body.readInt();
        conversationPackets = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            PushPacket packet = PackHelper.unpackProperty(body);
            conversationPackets.add(packet);
        }
        PushPacket failInfoProperty = PackHelper.unpackProperty(body);
        unreadResults = new ArrayList<>();
        // Key 1 holds a JSON object mapping each failed conversation ID to its error code; when
        // absent, the result list stays empty rather than null.
        if (failInfoProperty.has(1)) {
            try {
                JSONObject checkFailJson = new JSONObject(failInfoProperty.getString(1));
                Iterator it = checkFailJson.keys();
                while (it.hasNext()) {
                    String conversationId = (String) it.next();
                    int code = checkFailJson.getInt(conversationId);
                    V2NIMConversationOperationResult unreadOperationResult = new ConversationOperationResultImpl(conversationId, code);
                    unreadResults.add(unreadOperationResult);
                }
            } catch (Exception e) {
                Logger.e("V2ClearConversationUnreadByIdsResponse", "unpackBody: ", e);
            }
        }
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2ClearConversationUnreadByIdsResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPropertyList(packet.getServiceId(), packet.getCommandId(), "conversationList", conversationPackets);
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "failInfoProperty", failInfoProperty);
            LogConfig.logBanner("************ V2ClearConversationUnreadByIdsResponse end ****************");
        }
        // Returning null signals that nothing in the body is left for another reader.
        return null;
    }

    public List<V2NIMConversationOperationResult> getResults() {
        return unreadResults;
    }

    /**
     * Builds new conversation objects from the stored packets on every call.
     */
    public List<V2NIMConversation> getConversations() {
        return ConversationImpl.fromPackets(conversationPackets);
    }
}
