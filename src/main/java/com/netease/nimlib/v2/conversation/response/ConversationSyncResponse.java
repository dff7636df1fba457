package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.v2.conversation.operation.ConversationClearType;
import com.netease.nimlib.v2.conversation.operation.ConversationOperationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * SDK内部用来同步会话操作的返回解包
 */
public abstract class ConversationSyncResponse extends BizResponse {

    private ConversationOperationType target;

    private ConversationClearType option = null;//清空会话操作的额外参数

    private List<V2NIMConversationType> types = null;//清空未读操作的额外参数

    private String extension = null;

    private long syncTimestamp = 0;

    private long syncVersion = 0;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // All sync fields come from one property, keyed 1 to 6.
        PushPacket onlineSyncNotifyProperty = PackHelper.unpackProperty(body);
        target = ConversationOperationType.fromValue(onlineSyncNotifyProperty.getInteger(1));
        option = ConversationClearType.fromValue(onlineSyncNotifyProperty.getInteger(2));
        // Key 3 is optional. When absent, types stays null, which is distinct from an empty list.
        if (onlineSyncNotifyProperty.has(3)) {
            this.types = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(onlineSyncNotifyProperty.getString(3));
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.types.add(V2NIMConversationType.typeOfValue(jsonArray.getInt(i)));
                }
            } catch (Throwable e) {
                Logger.e(getResponseName(), "unpackBody parse JSONArray error", e);
            }
        }
        // Read after types regardless of whether key 3 parsed.
        extension = onlineSyncNotifyProperty.getString(4);
        syncTimestamp = onlineSyncNotifyProperty.getLong(5);
        syncVersion = onlineSyncNotifyProperty.getLong(6);

        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ " + getResponseName() + " begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "onlineSyncNotifyProperty", onlineSyncNotifyProperty);
            LogConfig.logBanner("************ " + getResponseName() + " end ****************");
        }

        return null;
    }

    /**
     * 区分当前需要返回的是哪个方法名
     *
     * @return 方法名
     */
    public abstract String getResponseName();

    public ConversationClearType getOption() {
        return option;
    }

    public List<V2NIMConversationType> getTypes() {
        return types;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public long getSyncVersion() {
        return syncVersion;
    }
}
