/*
 * Holds the filters for a message search as an immutable value: a keyword fixed when the builder
 * is created, a time window, two result limits, a sort order, and five optional lists that narrow
 * the search by peer account, team, sender, message type and subtype. Callers get a builder
 * through the static builder(keyword) method, chain the with* setters in any order, and call
 * build(), which copies every builder field into the private constructor in one step. Getters
 * return stored values unchanged except getSortOrder, which substitutes descending order when none
 * was kept.
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;

import java.util.List;

public class V2NIMMessageSearchParams {

    /**
     * Used as the starting messageLimit, not conversationLimit, by both the no-argument
     * constructor and the builder, so a search with no limits set carries messageLimit 10 and
     * conversationLimit 0.
     */
    private static final int DEFAULT_CONVERSATION_LIMIT = 10;
    /**
     * Default ordering, used both as the builder's starting sortOrder and as the fallback in
     * getSortOrder.
     */
    private static final V2NIMSortOrder DEFAULT_SORT_ORDER = V2NIMSortOrder.V2NIM_SORT_ORDER_DESC;

    public long getBeginTime() {
        return this.beginTime;
    }

    public int getConversationLimit() {
        return this.conversationLimit;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public int getMessageLimit() {
        return this.messageLimit;
    }

    public List<Integer> getMessageSubtypes() {
        return this.messageSubtypes;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return this.messageTypes;
    }

    public List<String> getP2pAccountIds() {
        return this.p2pAccountIds;
    }

    public List<String> getSenderAccountIds() {
        return this.senderAccountIds;
    }

    /**
     * A null stored order, which withSortOrder(null) produces, reads back here as descending.
     */
    public V2NIMSortOrder getSortOrder() {
        return this.sortOrder == null ? DEFAULT_SORT_ORDER : this.sortOrder;
    }

    public List<String> getTeamIds() {
        return this.teamIds;
    }

    /**
     * 生成易读的toString
     */

    @Override
    public String toString() {
        // Prints the raw fields, so a null sortOrder appears as null here even though getSortOrder
        // reports descending; unset lists also print as null.
        return "V2NIMMessageSearchParams{" +
                "keyword='" + keyword + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", conversationLimit=" + conversationLimit +
                ", messageLimit=" + messageLimit +
                ", sortOrder=" + sortOrder +
                ", p2pAccountIds=" + p2pAccountIds +
                ", teamIds=" + teamIds +
                ", senderAccountIds=" + senderAccountIds +
                ", messageTypes=" + messageTypes +
                ", messageSubtypes=" + messageSubtypes +
                '}';
    }

    /**
     * Fixed by builder(keyword) and never changed afterwards; neither the builder nor this class
     * checks it for null.
     */
    private final String keyword;
    /**
     * Both time bounds stay 0 when their builder setters are not called, and this class does not
     * check that beginTime comes before endTime.
     */
    private final long beginTime;
    private final long endTime;
    private final int conversationLimit;
    private final int messageLimit;
    private final V2NIMSortOrder sortOrder;

    // 这里是可选参数 直接默认为null的.
    private final List<String> p2pAccountIds;
    private final List<String> teamIds;
    private final List<String> senderAccountIds;
    private final List<V2NIMMessageType> messageTypes;
    private final List<Integer> messageSubtypes;

    /**
     * Gives the same values a fresh builder would, with the keyword taken as an empty string.
     */
    private V2NIMMessageSearchParams() {
        this("", 0, 0, 0, DEFAULT_CONVERSATION_LIMIT, DEFAULT_SORT_ORDER, null, null, null, null, null);
    }

    private V2NIMMessageSearchParams(
            String keyword,
            long beginTime,
            long endTime,
            int conversationLimit,
            int messageLimit,
            V2NIMSortOrder sortOrder,
            List<String> p2pAccountIds,
            List<String> teamIds,
            List<String> senderAccountIds,
            List<V2NIMMessageType> messageTypes,
            List<Integer> messageSubtypes
    ) {
        this.keyword = keyword;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.conversationLimit = conversationLimit;
        this.messageLimit = messageLimit;
        this.sortOrder = sortOrder;
        this.p2pAccountIds = p2pAccountIds;
        this.teamIds = teamIds;
        this.senderAccountIds = senderAccountIds;
        this.messageTypes = messageTypes;
        this.messageSubtypes = messageSubtypes;
    }

    /**
     * Collects the search fields. Each with* setter overwrites one field and returns this for
     * chaining, so a later call for the same field wins. build() can be called more than once and
     * each call makes a new params object from the current values.
     */
    public static final class V2NIMMessageSearchParamsBuilder {
        private final String keyword;
        private long beginTime = 0;
        private long endTime = 0;
        private int conversationLimit = 0;
        private int messageLimit = DEFAULT_CONVERSATION_LIMIT;
        private V2NIMSortOrder sortOrder = DEFAULT_SORT_ORDER;
        /**
         * The list setters store the caller's reference as given, so the built object shares that
         * list and later edits to it change the search filter; a list left unset stays null.
         */
        private List<String> p2pAccountIds;
        private List<String> teamIds;
        private List<String> senderAccountIds;
        private List<V2NIMMessageType> messageTypes;
        private List<Integer> messageSubtypes;

        /**
         * Private, so instances come only from builder(keyword), which makes the caller supply the
         * keyword first.
         */
        private V2NIMMessageSearchParamsBuilder(String keyword) {
            this.keyword = keyword;
        }

        public static V2NIMMessageSearchParamsBuilder builder(String keyword) {
            return new V2NIMMessageSearchParamsBuilder(keyword);
        }

        public V2NIMMessageSearchParams build() {
            return new V2NIMMessageSearchParams(
                    keyword,
                    beginTime,
                    endTime,
                    conversationLimit,
                    messageLimit,
                    sortOrder,
                    p2pAccountIds,
                    teamIds,
                    senderAccountIds,
                    messageTypes,
                    messageSubtypes
            );
        }

        public V2NIMMessageSearchParamsBuilder withBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withConversationLimit(int conversationLimit) {
            this.conversationLimit = conversationLimit;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withMessageLimit(int messageLimit) {
            this.messageLimit = messageLimit;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withMessageSubtypes(List<Integer> messageSubtypes) {
            this.messageSubtypes = messageSubtypes;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            this.messageTypes = messageTypes;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withP2pAccountIds(List<String> p2pAccountIds) {
            this.p2pAccountIds = p2pAccountIds;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withSenderAccountIds(List<String> senderAccountIds) {
            this.senderAccountIds = senderAccountIds;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withSortOrder(V2NIMSortOrder sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public V2NIMMessageSearchParamsBuilder withTeamIds(List<String> teamIds) {
            this.teamIds = teamIds;
            return this;
        }
    }
}
