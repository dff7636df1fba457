/*
 * Turns a message-search response into per-conversation results. Each pushed packet becomes a V2
 * message, the messages are grouped by conversation id in first-seen order, and each group is
 * reversed for forward searches. The groups, the page token and the has-more flag are then
 * dispatched as one MessageSearchResultImpl.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchDirection;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl2.MessageSearchResultImpl;
import com.netease.nimlib.v2.message.impl2.MessageSearchResultImpl.MessageSearchItemImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.conversation.request.SearchExTask;
import com.netease.nimlib.v2.conversation.response.MsgSearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationSearchHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        // A successful response of any other type falls through without any dispatch.
        if (response instanceof MsgSearchResponse) {
            handleSearchResult((MsgSearchResponse) response);
        }
    }


    private void handleSearchResult(MsgSearchResponse response) {
        SearchExTask searchExTask = (SearchExTask) findTarget(response);
        if (searchExTask == null) {
            // 找不到对应的请求
            dispatch(response, null);
            return;
        }

        ArrayList<MessageImpl> messages = CollectionUtils2.mapToArrayList(
                response.getMsgs(), true, this::convertSession
        );
        // The total counts every converted message, including any skipped below for a null
        // conversation id, so it can exceed the sum of the per-conversation counts.
        int totalMessageCount = CollectionUtils2.isNullOrEmpty(messages) ? 0 : messages.size();

        // LinkedHashMap keeps conversations in the order of their first message; for ids A, B, A
        // the items come out as A with two messages, then B with one.
        Map<String, List<MessageImpl>> buckets = new LinkedHashMap<>();
        for (MessageImpl message : messages) {
            String conversationId = message.getConversationId();
            if (conversationId == null) {
                continue;
            }
            List<MessageImpl> list = buckets.get(conversationId);
            if (list == null) {
                list = new ArrayList<>();
                buckets.put(conversationId, list);
            }
            list.add(message);
        }
        List<MessageSearchItemImpl> searchItems = new ArrayList<>();
        for (Map.Entry<String, List<MessageImpl>> entry : buckets.entrySet()) {
            List<MessageImpl> value = entry.getValue();
            // The reversal happens in place on the bucket and only for forward searches; any other
            // direction keeps the response's order.
            if (searchExTask.getDirection() == V2NIMSearchDirection.V2NIM_SEARCH_DIRECTION_FORWARD) {
                Collections.reverse(value);
            }
            int messageCount = CollectionUtils2.isNotEmpty(value) ? value.size() : 0;
            // The message list is copied, so the item does not share the bucket's list.
            MessageSearchItemImpl item = new MessageSearchItemImpl(entry.getKey(), new ArrayList<>(value), messageCount);
            searchItems.add(item);
        }

        MessageSearchResultImpl result = new MessageSearchResultImpl(
                totalMessageCount, searchItems, response.getPageToken(), response.isHasMore()
        );
        dispatch(response, result);
    }

    /**
     * Converts a packet first into an intermediate message with MessageConverter, passing this
     * handler's name, then into a V2 MessageImpl.
     */
    private MessageImpl convertSession(PushPacket packet) {
        return SessionTypeConverter.toV2Message(MessageConverter.fromPacket(packet, false, false, getName()));
    }
}
