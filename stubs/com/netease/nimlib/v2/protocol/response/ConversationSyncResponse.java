// Stand-in for the NetEase IM SDK response com.netease.nimlib.v2.protocol.response.ConversationSyncResponse
// (not served): the answer to ConversationCursorRequest, a page of the cloud conversation pull. The body
// is read as one property packet: the next cursor at tag 1 (as in SyncConversationsResponse) and, at
// tag 2, 1 while more pages remain. Its ids are not known here, so no registry maps a packet to it.
package com.netease.nimlib.v2.protocol.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ConversationSyncResponse extends BizResponse {

    private long cursor;
    private boolean hasMore;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        PushPacket property = PackHelper.unpackProperty(body);
        cursor = property.getLong(1);
        hasMore = property.getInteger(2) == 1;
        return null;
    }

    public long getCursor() {
        return cursor;
    }

    public boolean getHasMore() {
        return hasMore;
    }
}
