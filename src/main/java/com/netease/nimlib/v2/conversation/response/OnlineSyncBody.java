/*
 * Decodes an online sync notice for conversations in two parts taken from the same buffer. The
 * first is a header packet whose keys 1 to 6 give the operation type, the clear type, an optional
 * JSON array of conversation types, an extension string, and the sync timestamp and version. The
 * second is a count-prefixed run of conversation packets. If the type array fails to parse, the
 * error is logged and a partial list is kept. The getters return what decode stored, and
 * getConversations rebuilds conversation objects from the packets on each call.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;
import com.netease.nimlib.v2.conversation.operation.ConversationClearType;
import com.netease.nimlib.v2.conversation.operation.ConversationOperationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "21"
)
public class OnlineSyncBody extends BizResponse {

    private ConversationOperationType operationType;

    private ConversationClearType clearType = null;

    /**
     * null means key 3 was absent. An empty or partial list means the key was present but held an
     * empty array or failed to parse partway.
     */
    private List<V2NIMConversationType> types = null;

    private String extension = null;

    /**
     * Stays 0 until decode stores the value of key 5.
     */
    private long syncTimestamp = 0;

    /**
     * Stays 0 until decode stores the value of key 6.
     */
    private long syncVersion = 0;

    private List<PushPacket> conversationPackets;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        PushPacket onlineSyncNotifyProperty = PacketBuilder.readPacket(buf);
        operationType = ConversationOperationType.fromValue(onlineSyncNotifyProperty.getInteger(1));
        clearType = ConversationClearType.fromValue(onlineSyncNotifyProperty.getInteger(2));
        //解析同步的类型
        if (onlineSyncNotifyProperty.hasKey(3)) {
            // The list is created before parsing, so a malformed JSON string leaves an empty list
            // rather than null.
            types = new ArrayList<>();
            try {
                // Example: the string [0,1] yields two ints, each mapped through typeOfValue and
                // appended in array order.
                JSONArray typesJsonArray = new JSONArray(onlineSyncNotifyProperty.getString(3));
                for (int i = 0; i < typesJsonArray.length(); i++) {
                    types.add(V2NIMConversationType.typeOfValue(typesJsonArray.getInt(i)));
                }
            } catch (Throwable e) {
                // Catching Throwable keeps a bad array from aborting decode, so keys 4 to 6 and
                // the conversation list are still read.
                Logger.e("V2OnlineSyncConversationNotify", "unpackBody parse JSONArray error", e);
            }
        }

        //扩展字段
        extension = onlineSyncNotifyProperty.getString(4);
        //同步点时间戳
        syncTimestamp = onlineSyncNotifyProperty.getLong(5);
        //同步点版本号
        syncVersion = onlineSyncNotifyProperty.getLong(6);

        // The conversation count sits after the header packet in the buffer, so this read must
        // stay after readPacket above.
        int conversationCount = buf.readSize();
        conversationPackets = new ArrayList<>(conversationCount);
        for (int i = 0; i < conversationCount; i++) {
            PushPacket packet = PacketBuilder.readPacket(buf);
            conversationPackets.add(packet);
        }

        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2OnlineSyncConversationNotify begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "onlineSyncNotifyProperty" + onlineSyncNotifyProperty);
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "conversationList", conversationPackets);
            LogConfig.logBanner("************ V2OnlineSyncConversationNotify end ****************");
        }
        return null;
    }

    public ConversationOperationType getOperationType() {
        return operationType;
    }

    public ConversationClearType getClearType() {
        return clearType;
    }

    public List<V2NIMConversationType> getTypes() {
        return types;
    }

    public String getExtension() {
        return extension;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public long getSyncVersion() {
        return syncVersion;
    }

    /**
     * Creates new conversation objects from the stored packets each time it is called.
     */
    public List<V2NIMConversation> getConversations() {
        return ConversationImpl.fromPackets(conversationPackets);
    }
}
