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
import com.netease.nimlib.v2.conversation.impl.ConversationGroupImpl;
import com.netease.nimlib.v2.conversation.impl.ConversationGroupResultImpl;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;
import com.netease.nimlib.v2.conversation.impl.ConversationOperationResultImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建会话分组 - 返回解包
 */
@ResponseMeta(ids = "9", types = 28)
public class CreateConversationGroupResponse extends BizResponse {

    private List<PushPacket> conversationPackets;

    private ConversationGroupResultImpl groupResult;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // The order is fixed: group property, then a count with that many conversation properties,
        // then the fail-info property.
        PushPacket groupProperty = PackHelper.unpackProperty(body);
        int size = body.readInt();
        conversationPackets = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            PushPacket packet = PackHelper.unpackProperty(body);
            conversationPackets.add(packet);
        }
        PushPacket failInfoProperty = PackHelper.unpackProperty(body);
        List<V2NIMConversationOperationResult> conversationOperationResults = new ArrayList<>();
        // Key 1 is a JSON object of conversation ID to error code; without it the group result has
        // an empty failure list.
        if (failInfoProperty.has(1)) {
            try {
                JSONObject checkFailJson = new JSONObject(failInfoProperty.getString(1));
                Iterator it = checkFailJson.keys();
                while (it.hasNext()) {
                    String conversationId = (String) it.next();
                    int code = checkFailJson.getInt(conversationId);
                    V2NIMConversationOperationResult unreadOperationResult = new ConversationOperationResultImpl(conversationId, code);
                    conversationOperationResults.add(unreadOperationResult);
                }
            } catch (Exception e) {
                Logger.e("V2CreateConversationGroupResponse", "unpackBody: ", e);
            }
        }
        // The group result is built even when the fail map failed to parse, so getResult never
        // returns null after unpacking.
        groupResult = new ConversationGroupResultImpl(ConversationGroupImpl.fromPacket(groupProperty), conversationOperationResults);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2CreateConversationGroupResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "groupProperty", groupProperty);
            LogConfig.logPropertyList(packet.getServiceId(), packet.getCommandId(), "conversationList", conversationPackets);
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "failInfoProperty", failInfoProperty);
            LogConfig.logBanner("************ V2CreateConversationGroupResponse end ****************");
        }
        return null;
    }

    public ConversationGroupResultImpl getResult() {
        return groupResult;
    }

    public List<V2NIMConversation> getConversations() {
        return ConversationImpl.fromPackets(conversationPackets);
    }
}
