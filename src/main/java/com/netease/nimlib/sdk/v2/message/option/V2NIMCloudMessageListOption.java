/*
 * Holds immutable parameters for listing one conversation's messages: a type filter, a time range,
 * a limit, an anchor message and a direction. They are set only through the nested builder.
 * builder(conversationId) fixes the ID, the with* methods overwrite single values and return the
 * builder, and build() passes everything to the private constructor. Defaults are begin and end 0,
 * limit 50, direction DESC, and no type filter or anchor. Direction is defaulted in two places, so
 * an unset or null direction still comes out as DESC.
 */
package com.netease.nimlib.sdk.v2.message.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;
import java.util.List;

public class V2NIMCloudMessageListOption implements Serializable {

    private static final long DEFAULT_BEGIN_TIME = 0L;

    private static final long DEFAULT_END_TIME = 0L;

    private static final int DEFAULT_LIMIT = 50;

    /**
     * Fallback for a null direction, applied in both the constructor and getDirection.
     */
    private static final V2NIMMessageQueryDirection DEFAULT_DIRECTION = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;

    private final String conversationId;

    /**
     * Stored by reference with no copy, so changes the caller later makes to the list passed to
     * withMessageTypes show through getMessageTypes.
     */
    private final List<V2NIMMessageType> messageTypes;

    private final long beginTime;

    private final long endTime;

    private final int limit;

    private final V2NIMMessage anchorMessage;

    private final V2NIMMessageQueryDirection direction;

    public V2NIMMessage getAnchorMessage() {
        return anchorMessage;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMMessageQueryDirection getDirection() {
        // The constructor already replaces null with DESC, so for options made by build() this
        // check never changes the result.
        return direction == null ? DEFAULT_DIRECTION : direction;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    /**
     * Delegates with an empty ID, no type filter, both times 0, limit 50, no anchor and DESC.
     */
    private V2NIMCloudMessageListOption() {
        this("", null, DEFAULT_BEGIN_TIME, DEFAULT_END_TIME, DEFAULT_LIMIT, null,
                DEFAULT_DIRECTION);
    }

    /**
     * 构造方法，需用Builder进行参数配置
     */
    private V2NIMCloudMessageListOption(@NonNull String conversationId,
                                        @Nullable List<V2NIMMessageType> messageTypes,
                                        long beginTime,
                                        long endTime,
                                        int limit,
                                        @Nullable V2NIMMessage anchorMessage,
                                        @Nullable V2NIMMessageQueryDirection direction) {
        this.conversationId = conversationId;
        this.messageTypes = messageTypes;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.limit = limit;
        this.anchorMessage = anchorMessage;
        // The builder's direction field has no initial value, so this replacement is what turns an
        // unset direction into DESC.
        this.direction = direction == null ? DEFAULT_DIRECTION : direction;
    }

    public static final class V2NIMCloudMessageListOptionBuilder {

        private final String conversationId;

        private List<V2NIMMessageType> messageTypes;

        private long beginTime = DEFAULT_BEGIN_TIME;

        private long endTime = DEFAULT_END_TIME;

        /**
         * Starts at 50; withLimit stores any int, including zero or a negative number, without a
         * check.
         */
        private int limit = DEFAULT_LIMIT;

        private V2NIMMessage anchorMessage;

        /**
         * Unlike the other builder fields, this one starts as null instead of the default; the
         * constructor resolves it.
         */
        private V2NIMMessageQueryDirection direction;

        private V2NIMCloudMessageListOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * 根据会话ID获取构造者
         *
         * @param conversationId 会话ID
         * @return V2NIMCloudMessageListOptionBuilder 消息列表选项构造类
         */
        public static V2NIMCloudMessageListOptionBuilder builder(String conversationId) {
            return new V2NIMCloudMessageListOptionBuilder(conversationId);
        }

        /**
         * 生成消息列表选项
         *
         * @return V2NIMCloudMessageListOption 消息列表选项
         */
        public V2NIMCloudMessageListOption build() {
            // Arguments follow the constructor's parameter order; beginTime and endTime are both
            // long, so swapping them would compile and silently invert the range.
            return new V2NIMCloudMessageListOption(conversationId, messageTypes, beginTime, endTime, limit, anchorMessage,
                    direction);
        }

        public V2NIMCloudMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchorMessage) {
            this.anchorMessage = anchorMessage;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection direction) {
            this.direction = direction;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Passing null clears a previously set filter, and a non-null list is kept as the same
         * object rather than copied.
         */
        public V2NIMCloudMessageListOptionBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            this.messageTypes = messageTypes;
            return this;
        }

    }

}
