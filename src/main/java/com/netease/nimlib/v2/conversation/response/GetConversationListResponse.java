/*
 * Decodes the biz 28, cmd 8 paged conversation list. It reads a size-prefixed list of property
 * blocks, then a paging property block that holds the has-more flag and the next page token. It
 * logs everything when a header is present, and the getters expose the raw blocks and the paging
 * state.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = 28, ids = "8")
public class GetConversationListResponse extends BizResponse {

    /**
     * Stays false until decode sets it from the paging block.
     */
    private boolean hasMore;

    private String pageToken;

    private List<PushPacket> conversations;

    public boolean isHasMore() {
        return hasMore;
    }

    public String getPageToken() {
        return pageToken;
    }

    public List<PushPacket> getConversations() {
        return conversations;
    }

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        // conversationList
        int count = reader.readSize();
        // The count from the wire is used as the initial capacity; zero gives an empty list.
        conversations = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket packet = PacketParser.parseProperty(reader);
            conversations.add(packet);
        }

        // pageQueryProperty
        PushPacket pushPacket = PacketParser.parseProperty(reader);
        // True only when tag 1 equals exactly 1; for example 0 or 2 both give false.
        hasMore = 1 == pushPacket.getInt(1);
        // Taken as-is from tag 2.
        pageToken = pushPacket.getString(2);

        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2GetConversationListResponse begin ****************");
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "code = " + getResultCode());
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "conversationList", conversations);
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "pageQueryProperty", pushPacket);
            PacketLog.logLine("************ V2GetConversationListResponse end ****************");
        }

        return null;
    }
}
