/*
 * Decodes an online sync notice for conversation groups from two consecutive packets in the
 * buffer. The first gives the group operation type (key 1), a sync version (key 2) and an optional
 * JSON array of group ids (key 3). The second is turned into a ConversationGroupImpl during
 * decode, so getGroup returns one stored object. A failed id-array parse is logged and does not
 * stop the group packet from being read.
 */
package com.netease.nimlib.v2.conversation.response;

import android.text.TextUtils;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationGroupImpl;
import com.netease.nimlib.v2.conversation.operation.GroupOperationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 会话组同步通知
 */
@ResponseMeta(
        types = 28,
        ids = "22"
)
public class OnlineSyncConversationGroupNotify extends BizResponse {
    /**
     * 同步版本号
     */
    private long version = 0l;

    /**
     * 操作类型
     */
    private GroupOperationType groupOperationType;

    /**
     * 同步的会话组列表
     */
    private List<String> groupIds = null;

    /**
     * 同步的会话组
     */
    private ConversationGroupImpl group;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buf) throws Exception {
        PushPacket onlineSyncNotifyProperty = PacketBuilder.readPacket(buf);
        groupOperationType = GroupOperationType.fromValue(onlineSyncNotifyProperty.getInteger(1));
        version = onlineSyncNotifyProperty.getLong(2);

        // TextUtils.isEmpty treats both null and the empty string as absent, and groupIds then
        // stays null.
        String groupIdsJson = onlineSyncNotifyProperty.getString(3);
        if (!TextUtils.isEmpty(groupIdsJson)) {
            // The list is created before parsing, so a malformed array leaves it empty or partial
            // but never null.
            groupIds = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(groupIdsJson);
                // Example: ["g1","g2"] adds g1 and then g2, in array order.
                for (int i = 0; i < jsonArray.length(); i++) {
                    groupIds.add(jsonArray.getString(i));
                }
            } catch (Throwable e) {
                // After logging, decoding continues to the group packet, which still has to be
                // read to move past it in the buffer.
                Logger.e("V2OnlineSyncConversationGroupNotify", "unpackBody parse JSONArray error", e);
            }
        }
        // The group packet follows the header packet whatever the id list held, so it is read
        // unconditionally.
        PushPacket groupProperty = PacketBuilder.readPacket(buf);
        group = ConversationGroupImpl.fromPacket(groupProperty);

        Packet reqPacket = getHeader();
        if (reqPacket != null) {
            LogConfig.logBanner("************ V2OnlineSyncConversationGroupNotify begin ****************");
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "code = " + getStatusCode());
            LogConfig.logMessage(reqPacket.getServiceId(), reqPacket.getCommandId(), "onlineSyncNotifyProperty" + onlineSyncNotifyProperty);
            LogConfig.logProperty(reqPacket.getServiceId(), reqPacket.getCommandId(), "groupProperty", groupProperty);
            LogConfig.logBanner("************ V2OnlineSyncConversationGroupNotify end ****************");
        }
        return null;
    }

    public long getVersion() {
        return version;
    }

    public GroupOperationType getGroupOperationType() {
        return groupOperationType;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public ConversationGroupImpl getGroup() {
        return group;
    }
}
