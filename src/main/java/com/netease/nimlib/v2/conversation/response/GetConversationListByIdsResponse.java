/*
 * Decodes the biz 28, cmd 7 reply. It reads a size-prefixed list of conversation property blocks,
 * then one property block of failure info. Tag 1 of that block holds a JSON object, and each key
 * and its int value become a ConversationOperationResultImpl. It then logs the parts if a header
 * is set; only the failure results have a getter.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.conversation.impl.ConversationOperationResultImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

@ResponseMeta(types = 28, ids = "7")
public class GetConversationListByIdsResponse extends BizResponse {

    /**
     * Raw property blocks in wire order; nothing here converts them into conversation objects.
     */
    private List<PushPacket> conversations;

    private List<V2NIMConversationOperationResult> conversationResults;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        // conversationList
        int count = reader.readSize();
        conversations = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket packet = PacketParser.parseProperty(reader);
            conversations.add(packet);
        }

        // failInfoProperty
        PushPacket failPacket = PacketParser.parseProperty(reader);
        // Created before the tag check, so getConversationResults is non-null after decode even
        // when no failures are reported.
        conversationResults = new ArrayList<>();
        // If tag 1 is absent, the result list stays empty.
        if (failPacket.has(1)) {
            try {
                String chatFailMap = failPacket.getString(1);
                // For example, {"x":5} yields one result built from ("x", 5); getInt throws if a
                // value is not a number.
                JSONObject jsonObject = new JSONObject(chatFailMap);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    int code = jsonObject.getInt(key);
                    ConversationOperationResultImpl result = new ConversationOperationResultImpl(key, code);
                    conversationResults.add(result);
                }
            } catch (Exception e) {
                Logger.error("V2GetConversationListByIdsResponse", "unpackBody: ", e);
            }
        }


        // Logging happens only when a header has been attached; decoding does not depend on it.
        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2GetConversationListByIdsResponse begin ****************");
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "code = " + getResultCode());
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "conversationList", conversations);
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "failInfoProperty", failPacket);
            PacketLog.logLine("************ V2GetConversationListByIdsResponse end ****************");
        }

        return null;
    }

    public List<V2NIMConversationOperationResult> getConversationResults() {
        return conversationResults;
    }
}
