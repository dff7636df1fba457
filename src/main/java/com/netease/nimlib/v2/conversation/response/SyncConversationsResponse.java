/*
 * Decodes a sync response whose body is one packet, keeping the next cursor (key 1) and the sync
 * type (key 2); no conversation list is read here. Both values are logged with the status code
 * when a header is present.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 同步会话列表结果通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "19"
)
public class SyncConversationsResponse extends BizResponse {

    /**
     * 下一次同步游标
     */
    private long nextCursor;

    /**
     * 同步类型： 0-全量同步
     */
    private int syncType;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        // Only one packet is read, so anything after it stays in the buffer.
        PushPacket property = PacketBuilder.readPacket(buf);
        nextCursor = property.getLong(1);
        syncType = property.getInteger(2);
        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2SyncConversationsResponse begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "nextCursor = " + nextCursor);
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "syncType = " + syncType);
            LogConfig.logBanner("************ V2SyncConversationsResponse end ****************");
        }
        return null;
    }

    /**
     * 是否是全量同步
     */
    public boolean isFullSync() {
        // syncType starts at 0, so an instance that was never decoded also reports a full sync. A
        // decoded type of 2, for example, gives false.
        return syncType == 0;
    }

    /**
     * This is 0 until decode reads key 1.
     */
    public long getNextCursor() {
        return nextCursor;
    }
}
