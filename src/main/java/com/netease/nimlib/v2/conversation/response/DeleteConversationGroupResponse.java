package com.netease.nimlib.v2.conversation.response;

import android.text.TextUtils;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.operation.GroupOperationType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 删除分组 - 返回解包
 */
@ResponseMeta(ids = "10", types = 28)
public class DeleteConversationGroupResponse extends BizResponse {

    private long timestamp = 0;

    private List<String> groupIds = null;

    private GroupOperationType groupType;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        // Key 1 is the operation type, key 2 the timestamp, key 3 a JSON array of group IDs.
        PushPacket onlineSyncNotifyProperty = PackHelper.unpackProperty(body);
        groupType = GroupOperationType.fromValue(onlineSyncNotifyProperty.getInteger(1));
        this.timestamp = onlineSyncNotifyProperty.getLong(2);
        String groupIdString = onlineSyncNotifyProperty.getString(3);
        // An empty or missing string leaves groupIds null instead of an empty list.
        if (!TextUtils.isEmpty(groupIdString)) {
            this.groupIds = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(groupIdString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.groupIds.add(jsonArray.getString(i));
                }
            } catch (Throwable e) {
                Logger.e("V2DeleteConversationGroupResponse", "unpackBody parse JSONArray error", e);
            }
        }


        Packet packet = getHeader();
        if (packet != null) {
            LogConfig.logBanner("************ V2DeleteConversationGroupResponse begin ****************");
            LogConfig.logMessage(packet.getServiceId(), packet.getCommandId(), "code = " + getStatusCode());
            LogConfig.logProperty(packet.getServiceId(), packet.getCommandId(), "onlineSyncNotifyProperty", onlineSyncNotifyProperty);
            LogConfig.logBanner("************ V2DeleteConversationGroupResponse end ****************");
        }
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
