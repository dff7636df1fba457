/*
 * Holds immutable parameters for listing a conversation's messages. It takes the same values as
 * the cloud list option, plus two flags: strictMode and onlyQueryLocal. Values come only through
 * the nested builder: builder(conversationId) fixes the ID, the with* methods overwrite one value
 * each and return the builder, and build() passes everything to the private constructor. Defaults
 * are begin and end 0, limit 50, direction DESC, no type filter or anchor, and both flags false.
 * Both the constructor and the getter turn a null direction into DESC.
 */
package com.netease.nimlib.sdk.v2.message.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;
import java.util.List;

public class V2NIMMessageListOption implements Serializable {

    private static final long DEFAULT_BEGIN_TIME = 0L;

    private static final long DEFAULT_END_TIME = 0L;

    private static final int DEFAULT_LIMIT = 50;

    /**
     * Fallback for a null direction, both when the constructor stores it and when getDirection
     * reads it.
     */
    private static final V2NIMMessageQueryDirection DEFAULT_DIRECTION = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;

    private final String conversationId;

    /**
     * The builder's list is stored by reference, so later changes to that list by the caller are
     * visible here.
     */
    private final List<V2NIMMessageType> messageTypes;

    private final long beginTime;

    private final long endTime;

    private final int limit;

    private final V2NIMMessage anchorMessage;

    private final V2NIMMessageQueryDirection direction;

    /**
     * Stored exactly as the builder holds it; the code sets no rule linking it to onlyQueryLocal.
     */
    private final boolean strictMode;

    /**
     * Defaults to false on every path here, because the builder's boolean field starts at false.
     */
    private final boolean onlyQueryLocal;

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
        // For options made by build(), the constructor has already replaced null, so this fallback
        // never changes the result.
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

    public boolean isOnlyQueryLocal() {
        return onlyQueryLocal;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    /**
     * Delegates with an empty ID, both times 0, limit 50, DESC and both flags false.
     */
    private V2NIMMessageListOption() {
        this("", null, DEFAULT_BEGIN_TIME, DEFAULT_END_TIME, DEFAULT_LIMIT, null,
                DEFAULT_DIRECTION, false, false);
    }

    /**
     * 构造方法，需用Builder进行参数配置
     */
    private V2NIMMessageListOption(@NonNull String conversationId,
                                   @Nullable List<V2NIMMessageType> messageTypes,
                                   long beginTime,
                                   long endTime,
                                   int limit,
                                   @Nullable V2NIMMessage anchorMessage,
                                   @Nullable V2NIMMessageQueryDirection direction,
                                   boolean strictMode, boolean onlyQueryLocal) {
        this.conversationId = conversationId;
        this.messageTypes = messageTypes;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.limit = limit;
        this.anchorMessage = anchorMessage;
        // The builder's direction starts as null, so this line gives an option built without
        // withDirection the DESC direction.
        this.direction = direction == null ? DEFAULT_DIRECTION : direction;
        this.strictMode = strictMode;
        this.onlyQueryLocal = onlyQueryLocal;
    }

    public static final class V2NIMMessageListOptionBuilder {

        private final String conversationId;

        private List<V2NIMMessageType> messageTypes;

        private long beginTime = DEFAULT_BEGIN_TIME;

        private long endTime = DEFAULT_END_TIME;

        /**
         * Starts at 50; withLimit accepts zero or negative values without a check.
         */
        private int limit = DEFAULT_LIMIT;

        private V2NIMMessage anchorMessage;

        /**
         * Left null until withDirection is called; the constructor supplies DESC.
         */
        private V2NIMMessageQueryDirection direction;

        private boolean strictMode;

        private boolean onlyQueryLocal;

        private V2NIMMessageListOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * 根据会话ID获取构造者
         *
         * @param conversationId 会话ID
         * @return V2NIMMessageListOptionBuilder 消息列表选项构造类
         */
        public static V2NIMMessageListOptionBuilder builder(String conversationId) {
            return new V2NIMMessageListOptionBuilder(conversationId);
        }

        /**
         * 生成消息列表选项
         *
         * @return V2NIMMessageListOption 消息列表选项
         */
        public V2NIMMessageListOption build() {
            // The last two arguments are both boolean, so swapping strictMode and onlyQueryLocal
            // would compile silently; keep them in the constructor's order.
            return new V2NIMMessageListOption(conversationId, messageTypes, beginTime, endTime, limit, anchorMessage,
                    direction, strictMode, onlyQueryLocal);
        }

        public V2NIMMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchorMessage) {
            this.anchorMessage = anchorMessage;
            return this;
        }

        public V2NIMMessageListOptionBuilder withBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public V2NIMMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection direction) {
            this.direction = direction;
            return this;
        }

        public V2NIMMessageListOptionBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public V2NIMMessageListOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * A null argument removes an earlier filter; a list is kept as the same object and not
         * copied.
         */
        public V2NIMMessageListOptionBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            this.messageTypes = messageTypes;
            return this;
        }

        /**
         * Only stores the flag; each build() call after this copies the current value into a new
         * option.
         */
        public V2NIMMessageListOptionBuilder withOnlyQueryLocal(boolean onlyQueryLocal) {
            this.onlyQueryLocal = onlyQueryLocal;
            return this;
        }

        /**
         * Overwrites any earlier value; with no call the flag stays false.
         */
        public V2NIMMessageListOptionBuilder withStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }
    }

}
