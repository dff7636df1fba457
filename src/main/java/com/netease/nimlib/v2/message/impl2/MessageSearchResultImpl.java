/*
 * Holds one page of message search results: a count, per-conversation item groups, a token for the
 * next page and a more-flag. Each item is a nested MessageSearchItemImpl that pairs a conversation
 * id with its matched messages and its own count. All fields are final and are set once through
 * the constructors.
 */
package com.netease.nimlib.v2.message.impl2;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.List;

public class MessageSearchResultImpl implements V2NIMMessageSearchResult {
    private final int count;

    private final List<MessageSearchItemImpl> items;

    private final String nextPageToken;

    private final boolean more;

    /**
     * Builds an empty result: count 0, null items and token, and hasMore returning false.
     */
    private MessageSearchResultImpl() {
        this(0, null, null, false);
    }

    public MessageSearchResultImpl(int count, List<MessageSearchItemImpl> items, String nextPageToken, boolean more) {
        this.count = count;
        this.items = items;
        this.nextPageToken = nextPageToken;
        this.more = more;
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * The identity transformer changes only the element type. Java generics do not let a
     * List<MessageSearchItemImpl> be returned as a List<V2NIMMessageSearchItem>, so
     * CollectionUtils2.mapToList is used to get a list typed to the interface from the same item
     * objects.
     */
    @Override
    public List<V2NIMMessageSearchItem> getItems() {
        return CollectionUtils2.mapToList(items, new CollectionUtils2.Transformer<MessageSearchItemImpl, V2NIMMessageSearchItem>() {
            @Override
            public V2NIMMessageSearchItem transform(MessageSearchItemImpl messageSearchItem) {
                return messageSearchItem;
            }
        });
    }

    @Override
    public String getNextPageToken() {
        return nextPageToken;
    }

    @Override
    public boolean hasMore() {
        return more;
    }

    @Override
    public String toString() {
        // Items are joined with newlines so that each conversation group prints on its own line.
        // The more-flag is not part of this text.
        return "V2NIMMessageSearchResultImpl{" +
                "count=" + count +
                ", items=" + CollectionUtils2.join(items, "\n") +
                ", nextPageToken='" + nextPageToken + '\'' +
                '}';
    }

    public static class MessageSearchItemImpl implements V2NIMMessageSearchItem {
        private final String conversationId;

        private final List<V2NIMMessage> messages;

        /**
         * The per-conversation count is stored as passed in, not derived from messages.size().
         */
        private final int count;

        public MessageSearchItemImpl(String conversationId, List<V2NIMMessage> messages, int count) {
            this.conversationId = conversationId;
            this.messages = messages;
            this.count = count;
        }

        @Override
        public String getConversationId() {
            return conversationId;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public List<V2NIMMessage> getMessages() {
            return messages;
        }

        @Override
        public String toString() {
            return "V2NIMMessageSearchItemImpl{" +
                    "conversationId='" + conversationId + '\'' +
                    ", messages=" + messages +
                    ", count=" + count +
                    '}';
        }
    }
}
