package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.conversation.impl.ConversationOperationResultImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 指定会话ID删除会话 - 返回解包
 */
@ResponseMeta(ids = "17", types = 28)
public class DeleteConversationListByIdsResponse extends BizResponse {


    private List<PushPacket> conversationPackets;

    private List<V2NIMConversationOperationResult> results;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {

        // A count comes first, then that many conversation properties; they must be consumed
        // before the fail-info property can be read.
        int size = body.readInt();
        conversationPackets = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            PushPacket packet = PackHelper.unpackProperty(body);
            conversationPackets.add(packet);

        }
        PushPacket failInfoProperty = PackHelper.unpackProperty(body);

        results = new ArrayList<>();
        // Failures are a JSON object of conversation ID to code under key 1; with none, results is
        // empty rather than null.
        if (failInfoProperty.has(1)) {
            try {
                JSONObject checkFailJson = new JSONObject(failInfoProperty.getString(1));
                Iterator it = checkFailJson.keys();
                while (it.hasNext()) {
                    String conversationId = (String) it.next();
                    int code = checkFailJson.getInt(conversationId);
                    V2NIMConversationOperationResult unreadOperationResult = new ConversationOperationResultImpl(conversationId, code);
                    results.add(unreadOperationResult);
                }
            } catch (Exception e) {
                Logger.e("V2DeleteConversationListByIdsResponse", "unpackBody: ", e);
            }
        }
        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2DeleteConversationListByIdsResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPropertyList(packet.getServiceId(), packet.getCommandId(), "conversationList", conversationPackets);
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "failInfoProperty", failInfoProperty);
            LogConfig.logBanner("************ V2DeleteConversationListByIdsResponse end ****************");
        }
        return null;
    }

    public List<V2NIMConversationOperationResult> getResults() {
        return results;
    }

}
