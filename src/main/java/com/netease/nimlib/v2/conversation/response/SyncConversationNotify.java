/*
 * Decodes one page of a conversation sync push: a header packet with the next cursor (key 1) and
 * the sync type (key 2), followed by a count-prefixed list of conversation packets. isFullSync
 * reports whether the type equals 0, getNextCursor returns the cursor, and getConversations
 * converts the stored packets on each call.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话同步通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "20"
)
public class SyncConversationNotify extends BizResponse {

    /**
     * 下一次同步游标
     */
    private long nextCursor;

    /**
     * 同步类型： 0-全量同步
     */
    private int syncType;

    /**
     * 会话列表数据
     */
    private List<PushPacket> conversationList;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        // This local variable is reused for every conversation packet below, so the cursor and
        // type are taken out of it before it is overwritten.
        PushPacket property = PacketBuilder.readPacket(buf);
        nextCursor = property.getLong(1);
        syncType = property.getInteger(2);
        // The count follows the header packet in the buffer, so this read must come after
        // readPacket above.
        int conversationCount = buf.readSize();
        conversationList = new ArrayList<>(conversationCount);
        for (int i = 0; i < conversationCount; i++) {
            property = PacketBuilder.readPacket(buf);
            conversationList.add(property);
        }

        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2SyncConversationNotify begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "nextCursor = " + nextCursor);
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "syncType = " + syncType);
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "conversationList", conversationList);
            LogConfig.logBanner("************ V2SyncConversationNotify end ****************");
        }
        return null;
    }

    public long getNextCursor() {
        return nextCursor;
    }

    /**
     * 是否是全量同步
     */
    public boolean isFullSync() {
        // syncType defaults to 0, so this returns true even before decode runs. Example: a decoded
        // type of 1 gives false.
        return syncType == 0;
    }

    /**
     * Builds a new list of conversations from the stored packets on each call.
     */
    public List<V2NIMConversation> getConversations() {
        return ConversationImpl.fromPackets(conversationList);
    }
}
