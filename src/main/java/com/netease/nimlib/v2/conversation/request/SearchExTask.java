/*
 * Turns message search parameters into a tagged packet in the constructor and records the
 * effective search direction. Optional values are written only when present or positive, while the
 * limit and conversation id always go in. buildPacket logs the packet and writes it to a new
 * buffer, and the service id is computed from the request mode each time it is asked for.
 */
package com.netease.nimlib.v2.conversation.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.util.JsonHelper;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

/**
 * 消息检索请求
 */
public class SearchExTask extends BaseV2Request {

    @NonNull
    private final PushPacket packet = new PushPacket();

    /**
     * Direction the search runs in; it is never null, because a missing parameter falls back to
     * backward.
     */
    private final V2NIMSearchDirection direction;

    public SearchExTask(@NonNull V2NIMMessageSearchExParams params) {

        List<String> keywordList = params.getKeywordList();
        // The match type (tag 2) is nested under the keyword check, so it is dropped whenever the
        // keyword list is null or empty, even if a type was set.
        if (CollectionUtils2.isNotEmpty(keywordList)) {
            // key词列表
            packet.put(1, JsonHelper.listToJsonString(keywordList));
            // key词匹配类型
            V2NIMSearchKeywordMathType keywordMathType = params.getKeywordMatchType();
            if (keywordMathType != null) {
                packet.put(2, keywordMathType.getValue());
            }
        }

        // 起始时间
        long startTime = params.getSearchStartTime();
        // Zero or negative start times and periods count as unset and are omitted from the packet.
        if (startTime > 0) {
            packet.put(3, startTime);
        }
        // 时间段
        long searchTimePeriod = params.getSearchTimePeriod();
        if (searchTimePeriod > 0) {
            packet.put(4, searchTimePeriod);
        }

        // 分页凭证
        String pageToken = params.getPageToken();
        // Null and empty tokens both count as absent, so no tag 5 is written for them.
        if (!TextUtils.isEmpty(pageToken)) {
            packet.put(5, pageToken);
        }

        // 单次返回条数
        packet.put(7, params.getLimit());

        // 向前向后方向
        V2NIMSearchDirection direction = params.getDirection();
        // With no direction the field still reports backward, but tag 8 is not written, so the
        // packet itself carries no direction.
        if (direction != null) {
            this.direction = params.getDirection();
            packet.put(8, direction.getValue());
        } else {
            this.direction = V2NIMSearchDirection.V2NIM_SEARCH_DIRECTION_BACKWARD;
        }

        // 会话ID
        packet.put(9, params.getConversationId());

        // 发送者列表
        List<String> senderAccountIds = params.getSenderAccountIds();
        if (CollectionUtils2.isNotEmpty(senderAccountIds)) {
            // Sender ids are joined with commas, so a and b become a,b.
            packet.put(12, CollectionUtils2.join(senderAccountIds, ","));
        }
        // 消息类型列表
        List<V2NIMMessageType> messageTypes = params.getMessageTypes();
        if (CollectionUtils2.isNotEmpty(messageTypes)) {
            // Each type is replaced by its value text before joining; a null entry becomes the
            // text null.
            packet.put(13, CollectionUtils2.joinMapped(messageTypes, ",", type -> typeToString(type)));
        }
        // 消息子类型列表
        List<Integer> messageSubtypes = params.getMessageSubtypes();
        if (CollectionUtils2.isNotEmpty(messageSubtypes)) {
            packet.put(14, CollectionUtils2.join(messageSubtypes, ","));
        }
    }

    private static String typeToString(V2NIMMessageType type) {
        return String.valueOf(type == null ? null : type.getValue());
    }

    @Override
    public byte getServiceId() {
        // The id is picked by ByteCodeSelector.selectCode30Or7 from the inherited request mode on
        // every call, so it can differ between modes.
        return ByteCodeSelector.selectCode30Or7(getRequestMode());
    }

    @Override
    public byte getCommandId() {
        return 34;
    }

    @Override
    public PacketBuffer buildPacket() {
        LogConfig.logLine("************ V2MsgSearchRequest begin ****************");
        LogConfig.logProperty(getServiceId(), getCommandId(), "property", packet);
        LogConfig.logLine("************ V2MsgSearchRequest end ****************");
        // The packet is complete after construction, so repeated calls write the same properties.
        return new PacketBuffer().put(packet);
    }

    public V2NIMSearchDirection getDirection() {
        return direction;
    }
}
