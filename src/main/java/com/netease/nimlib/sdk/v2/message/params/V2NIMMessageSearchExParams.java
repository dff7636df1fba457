/*
 * Bundles the filters and paging state for an extended message search: conversation, keywords and
 * how they combine, senders, message types and subtypes, a start time with a period, a result
 * limit, direction, strategy and a page token. Instances are immutable and created only through
 * the nested builder: call the static builder method, chain the with* setters in any order, then
 * build, which passes all twelve values by position to the private constructor. Fields never set
 * keep the builder's defaults: the OR match type, limit 20, backward direction, FTS strategy, zero
 * times and null for the rest.
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchStrategy;

import java.util.List;

/**
 * 消息搜索参数类。
 */
public class V2NIMMessageSearchExParams {
    /**
     * Same value the builder's limit field starts with, so a search built without withLimit
     * carries 20.
     */
    public static final int LIMIT_DEFAULT = 20;
    /**
     * Upper bound for limit; withLimit and build store the value as given without comparing it to
     * this constant.
     */
    public static final int LIMIT_MAX = 100;
    /**
     * Used both by the private no-argument constructor and as the builder's starting direction,
     * which keeps the two defaults the same.
     */
    private static final V2NIMSearchDirection DIRECTION_DEFAULT = V2NIMSearchDirection.V2NIM_SEARCH_DIRECTION_BACKWARD;
    private static final V2NIMSearchStrategy STRATEGY_DEFAULT = V2NIMSearchStrategy.V2NIM_SEARCH_STRATEGY_FTS;
    private final String conversationId;
    /**
     * Lists are kept by reference as passed to the builder; no copy is made, so later changes to a
     * caller's list show through the getter.
     */
    private final List<String> keywordList;
    private final V2NIMSearchKeywordMathType keywordMatchType;
    private final List<String> senderAccountIds;
    private final List<V2NIMMessageType> messageTypes;
    private final List<Integer> messageSubtypes;
    /**
     * searchStartTime and searchTimePeriod both default to 0, in the builder and in the
     * no-argument constructor.
     */
    private final long searchStartTime;
    private final long searchTimePeriod;
    private final int limit;
    private final V2NIMSearchDirection direction;
    private final V2NIMSearchStrategy strategy;
    private final String pageToken;

    /**
     * 获取查询的会话ID。
     *
     * @return 查询的会话ID。
     */
    public String getConversationId() {
        return conversationId;
    }

    /**
     * 获取搜索方向。默认为 V2NIM_SEARCH_DIRECTION_BACKWARD。
     *
     * @return 搜索方向。
     */
    public V2NIMSearchDirection getDirection() {
        return direction;
    }

    /**
     * 获取查询关键字列表。
     *
     * @return 查询关键字列表。
     */
    public List<String> getKeywordList() {
        return keywordList;
    }

    /**
     * 获取关键词之间的匹配模式。
     *
     * @return 关键词之间的匹配模式。
     */
    public V2NIMSearchKeywordMathType getKeywordMatchType() {
        return keywordMatchType;
    }

    /**
     * 获取本次搜索的消息条数上限。默认 20 条，最多 100 条。
     *
     * @return 本次搜索的消息条数上限。默认 20 条，最多 100 条。
     */
    public int getLimit() {
        return limit;
    }

    /**
     * 获取待查的消息子类型。
     *
     * @return 待查的消息子类型。
     */
    public List<Integer> getMessageSubtypes() {
        return messageSubtypes;
    }

    /**
     * 获取待查的消息类型。
     *
     * @return 待查的消息类型。
     */
    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    /**
     * 获取分页情况下的翻页标记。
     *
     * @return 分页情况下的翻页标记。
     */
    public String getPageToken() {
        return pageToken;
    }

    /**
     * 获取查找的时间点。
     *
     * @return 查找的时间点。
     */
    public long getSearchStartTime() {
        return searchStartTime;
    }

    /**
     * 获取向前查找的时间段，默认0。
     *
     * @return 向前查找的时间段，默认0。
     */
    public long getSearchTimePeriod() {
        return searchTimePeriod;
    }

    /**
     * 获取发送者的accountId 列表。
     *
     * @return 发送者的accountId 列表。
     */
    public List<String> getSenderAccountIds() {
        return senderAccountIds;
    }

    /**
     * 获取搜索策略。默认为 V2NIM_SEARCH_STRATEGY_FTS。
     *
     * @return 搜索策略。
     */
    public V2NIMSearchStrategy getStrategy() {
        return strategy;
    }

    @Override
    public String toString() {
        // The output includes ten of the twelve fields; direction and strategy do not appear in
        // it.
        return "V2NIMMessageSearchExParams{" +
                "conversationId='" + conversationId + '\'' +
                ", keywordList=" + keywordList +
                ", keywordMatchType=" + keywordMatchType +
                ", senderAccountIds=" + senderAccountIds +
                ", messageTypes=" + messageTypes +
                ", messageSubtypes=" + messageSubtypes +
                ", searchStartTime=" + searchStartTime +
                ", searchTimePeriod=" + searchTimePeriod +
                ", limit=" + limit +
                ", pageToken='" + pageToken + '\'' +
                '}';
    }

    /**
     * Mirrors the builder defaults: the OR match type, LIMIT_DEFAULT, DIRECTION_DEFAULT and
     * STRATEGY_DEFAULT, with null lists and zero times.
     */
    private V2NIMMessageSearchExParams() {
        this(null, null, V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR, null, null, null, 0L, 0L, LIMIT_DEFAULT, DIRECTION_DEFAULT, STRATEGY_DEFAULT, null);
    }

    /**
     * Arguments arrive by position, and several share a type: keywordList and senderAccountIds are
     * both List<String>, the two times are both long, and conversationId and pageToken are both
     * String, so a swapped order in build would still compile but put values in the wrong fields.
     */
    private V2NIMMessageSearchExParams(String conversationId, List<String> keywordList, V2NIMSearchKeywordMathType keywordMatchType, List<String> senderAccountIds, List<V2NIMMessageType> messageTypes, List<Integer> messageSubtypes, long searchStartTime, long searchTimePeriod, int limit, V2NIMSearchDirection direction, V2NIMSearchStrategy strategy, String pageToken) {
        this.conversationId = conversationId;
        this.keywordList = keywordList;
        this.keywordMatchType = keywordMatchType;
        this.senderAccountIds = senderAccountIds;
        this.messageTypes = messageTypes;
        this.messageSubtypes = messageSubtypes;
        this.searchStartTime = searchStartTime;
        this.searchTimePeriod = searchTimePeriod;
        this.limit = limit;
        this.direction = direction;
        this.strategy = strategy;
        this.pageToken = pageToken;
    }

    /**
     * V2NIMMessageSearchExParams的Builder。
     */
    public final static class V2NIMMessageSearchExParamsBuilder {
        private String conversationId;
        private List<String> keywordList;
        /**
         * Starts as V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR, the same value the no-argument constructor
         * uses.
         */
        private V2NIMSearchKeywordMathType keywordMatchType = V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR;
        private List<String> senderAccountIds;
        private List<V2NIMMessageType> messageTypes;
        private List<Integer> messageSubtypes;
        private long searchStartTime;
        private long searchTimePeriod;
        /**
         * The literal 20 equals LIMIT_DEFAULT; changing one without the other makes the builder
         * and the no-argument constructor disagree.
         */
        private int limit = 20;
        private V2NIMSearchDirection direction = DIRECTION_DEFAULT;
        private V2NIMSearchStrategy strategy = STRATEGY_DEFAULT;
        private String pageToken;

        private V2NIMMessageSearchExParamsBuilder() {
        }

        /**
         * 提供V2NIMMessageSearchExParams的Builder
         *
         * @return V2NIMMessageSearchExParamsBuilder实例。
         */
        public static V2NIMMessageSearchExParamsBuilder builder() {
            return new V2NIMMessageSearchExParamsBuilder();
        }

        /**
         * 根据V2NIMMessageSearchExParamsBuilder内容构建V2NIMMessageSearchExParams。
         *
         * @return V2NIMMessageSearchExParams实例。
         */
        public V2NIMMessageSearchExParams build() {
            // Copies the builder's current values into a new instance on each call, so the builder
            // can be reused: calling withPageToken with a different token and building again
            // yields a second object while the first keeps its old token.
            return new V2NIMMessageSearchExParams(this.conversationId, this.keywordList, this.keywordMatchType, this.senderAccountIds, this.messageTypes, this.messageSubtypes, this.searchStartTime, this.searchTimePeriod, this.limit, this.direction, this.strategy, this.pageToken);
        }

        /**
         * 设置 conversationId 字段。
         *
         * @param conversationId 查询的会话ID。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        /**
         * 设置 keywordList 字段。
         *
         * @param keywordList 查询关键字列表。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withKeywordList(List<String> keywordList) {
            this.keywordList = keywordList;
            return this;
        }

        /**
         * 设置 keywordMatchType 字段。
         *
         * @param keywordMatchType 关键词之间的匹配模式。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withKeywordMatchType(V2NIMSearchKeywordMathType keywordMatchType) {
            // Null is stored as given and replaces the OR default.
            this.keywordMatchType = keywordMatchType;
            return this;
        }

        /**
         * 设置 limit 字段。
         *
         * @param limit 本次搜索的消息条数上限。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withLimit(int limit) {
            // No clamping: withLimit(500) stores 500 and withLimit(0) stores 0, and build passes
            // either on unchanged.
            this.limit = limit;
            return this;
        }

        /**
         * 设置 messageSubtypes 字段。
         *
         * @param messageSubtypes 待查的消息子类型。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withMessageSubtypes(List<Integer> messageSubtypes) {
            this.messageSubtypes = messageSubtypes;
            return this;
        }

        /**
         * 设置 messageTypes 字段。
         *
         * @param messageTypes 待查的消息类型。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            this.messageTypes = messageTypes;
            return this;
        }

        /**
         * 设置 pageToken 字段。
         *
         * @param pageToken 分页情况下的翻页标记
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withPageToken(String pageToken) {
            this.pageToken = pageToken;
            return this;
        }

        /**
         * 设置 direction 字段，传 null 时保持原值。
         *
         * @param direction 搜索方向。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withSearchDirection(V2NIMSearchDirection direction) {
            // A null direction is ignored and the current value, DIRECTION_DEFAULT unless set
            // before, is kept, so the built object never carries a null direction.
            if (direction == null) {
                return this;
            }
            this.direction = direction;
            return this;
        }

        /**
         * 设置 searchStartTime 字段。
         *
         * @param searchStartTime 查找的时间点。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withSearchStartTime(long searchStartTime) {
            this.searchStartTime = searchStartTime;
            return this;
        }

        /**
         * 设置 strategy 字段。
         *
         * @param strategy 搜索策略。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withSearchStrategy(V2NIMSearchStrategy strategy) {
            // Unlike withSearchDirection, null is stored as given, so build can produce a null
            // strategy in place of STRATEGY_DEFAULT.
            this.strategy = strategy;
            return this;
        }

        /**
         * 设置 searchTimePeriod 字段。
         *
         * @param searchTimePeriod 向前查找的时间段。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withSearchTimePeriod(long searchTimePeriod) {
            // Stored as given, with no check on its sign or on how it relates to searchStartTime.
            this.searchTimePeriod = searchTimePeriod;
            return this;
        }

        /**
         * 设置 senderAccountIds 字段。
         *
         * @param senderAccountIds 发送者的accountId 列表。
         * @return V2NIMMessageSearchExParamsBuilder 实例
         */
        public V2NIMMessageSearchExParamsBuilder withSenderAccountIds(List<String> senderAccountIds) {
            // Like the other list setters, keeps the caller's list reference instead of a copy.
            this.senderAccountIds = senderAccountIds;
            return this;
        }
    }
}
