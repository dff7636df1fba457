/*
 * Checks the parameters of V2 message search and lookup calls, then either answers from the local
 * database or dispatches a BizRequest through BizDispatcher that carries the caller's
 * CallbackHandler. A bad parameter is reported by setting an invalid-parameter code on the
 * handler, completing it and returning early. getMessagesByRefers reads local messages first and
 * sends the server only the missing ones that are not deleted and have a server id.
 * searchLocalMessages takes its time window and position from the parameters on the first page, or
 * from a decoded page token on later pages. It then runs either a SQL LIKE query grouped by
 * conversation or a Lucene full-text search.
 */
package com.netease.nimlib.v2.getter;

import android.text.TextUtils;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.BatchMessageRequest;
import com.netease.nimlib.biz.d.session.ConversationSearchTaskFactory;
import com.netease.nimlib.biz.d.session.MessageSearchTaskFactory;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchStrategy;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.search.LuceneSearchEngine;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.util.CollectionUtils2.Transformer;
import com.netease.nimlib.v2.service.V2MessageParamChecker;
import com.netease.nimlib.v2.conversation.request.SearchExTask;
import com.netease.nimlib.v2.database.MessageConverter;
import com.netease.nimlib.v2.error.ErrorSyncResult;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl.V2NIMMessageReferImpl;
import com.netease.nimlib.v2.message.impl2.MessageSearchResultImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2MessageSearches {
    public static void searchMessages(CallbackHandler result, V2NIMMessageSearchParams param) {
        if (!isSearchParamsValid(result, param)) {
            return;
        }
        BizRequest request;
        // A positive conversation limit selects the task from ConversationSearchTaskFactory. Zero
        // or a negative limit uses the task from MessageSearchTaskFactory.
        if (param.getConversationLimit() > 0) {
            request = ConversationSearchTaskFactory.fromParams(param);
        } else {
            request = MessageSearchTaskFactory.fromParams(param);
        }
        // The dispatched request owns the callback from here on; this method does not complete it
        // on success.
        request.setCallback(result);
        request.setV2Api(true);
        BizDispatcher.getInstance().dispatch(request);
    }

    public static void getMessagesByRefers(CallbackHandler result, List<V2NIMMessageRefer> refers) {
        if (!V2MessageParamChecker.checkMessageRefers(result, refers)) {
            return;
        }
        List<String> ids = CollectionUtils2.mapToList(refers, new Transformer<V2NIMMessageRefer, String>() {
            @Override
            public String transform(V2NIMMessageRefer from) {
                return from.getMessageClientId();
            }
        });
        List<MessageImpl> messages = MessageConverter.queryMessagesByIds(ids);
        // Only counts are compared. With refers A and B both stored locally, both sizes are 2, so
        // the local list is returned and no request is made.
        if (messages.size() == ids.size()) {
            result.setResult(messages)
                    .setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode())
                    .complete();
            return;
        }

        Set<String> dbIds = new HashSet<>();
        for (MessageImpl message : messages) {
            dbIds.add(message.getMessageClientId());
        }
        // 不要请求已删除的消息
        Set<String> existedDeleteMessages = MsgDBHelper.hasDeleteTagByIds(ids);
        List<V2NIMMessageReferImpl> missingRefers = new ArrayList<>();
        for (V2NIMMessageRefer refer : refers) {
            if (!dbIds.contains(refer.getMessageClientId()) // 过滤已存在的
                    && !TextUtils.isEmpty(refer.getMessageServerId()) // 过滤没有服务端id的
                    && !existedDeleteMessages.contains(refer.getMessageClientId()) // 过滤已删除的
            ) {
                // The cast requires every refer in the list to be a V2NIMMessageReferImpl. Any
                // other implementation throws ClassCastException here.
                missingRefers.add((V2NIMMessageReferImpl) refer);
            }
        }
        if (missingRefers.size() == 0) {
            // Nothing is left to fetch, so refers that lack a server id or are marked deleted are
            // simply absent from the result.
            result.setResult(messages)
                    .setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode())
                    .complete();
            return;
        }
        ArrayList<MessageKey> keys = CollectionUtils2.mapToList(missingRefers, new Transformer<V2NIMMessageReferImpl, MessageKey>() {
            @Override
            public MessageKey transform(V2NIMMessageReferImpl from) {
                return from.toMessageKey();
            }
        });

        // The local hits travel with the keys still to be fetched, and the request, not this
        // method, completes the callback.
        BizRequest request = new BatchMessageRequest(messages, keys, true);
        request.setCallback(result);
        request.setV2Api(true);

        BizDispatcher.getInstance().dispatch(request);
    }

    public static void searchMessagesEx(CallbackHandler result, V2NIMMessageSearchExParams param) {
        if (param == null) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is null")
                    .complete();
            return;
        }
        // Zero is rejected as well as negative values; no upper bound is checked on this path.
        if (param.getLimit() <= 0) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "limit invalid: " + param.getLimit())
                    .complete();
            return;
        }
        // The conversation id is optional, but when one is given it must pass
        // V2NIMConversationIdUtil's format check.
        if (!TextUtils.isEmpty(param.getConversationId()) && !V2NIMConversationIdUtil.isConversationIdValid(param.getConversationId())) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "conversationId invalid: " + param.getConversationId())
                    .complete();
            return;
        }
        // At least one filter is required among senders, message types and keywords. Message
        // subtypes do not count here, unlike in searchLocalMessages.
        if (CollectionUtils2.isNullOrEmpty(param.getSenderAccountIds())
                && CollectionUtils2.isNullOrEmpty(param.getMessageTypes())
                && CollectionUtils2.isNullOrEmpty(param.getKeywordList())) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "senderAccountIds & messageTypes & keywordList all empty")
                    .complete();
            return;
        }
        if (param.getSearchTimePeriod() < 0) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "searchTimePeriod invalid: " + param.getSearchTimePeriod()).complete();
            return;
        }
        if (param.getSearchStartTime() < 0) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "searchStartTime invalid: " + param.getSearchStartTime()).complete();
            return;
        }
        // Validation stops here. Time and direction fields that searchLocalMessages checks for
        // null are not checked on this path.
        BizRequest request = new SearchExTask(param);
        request.setCallback(result);
        request.setV2Api(true);
        BizDispatcher.getInstance().dispatch(request);
    }

    private static boolean isSearchParamsValid(CallbackHandler result, V2NIMMessageSearchParams param) {
        if (param == null) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMMessageSearchParams is null")
                    .complete();
            return false;
        }
        // A null or empty keyword fails, so every search made through searchMessages has a
        // keyword.
        if (TextUtils.isEmpty(param.getKeyword())) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "keyword is empty: " + param)
                    .complete();
            return false;
        }
        if (param.getMessageLimit() <= 0) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "messageLimit <= 0: " + param)
                    .complete();
            return false;
        }
        if (param.getBeginTime() < 0) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "beginTime < 0: " + param)
                    .complete();
            return false;
        }
        if (param.getEndTime() < 0) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "endTime < 0: " + param)
                    .complete();
            return false;
        }
        // An end time of zero skips the ordering check, so beginTime 500 with endTime 0 is
        // accepted. Any other end time must be at least the begin time.
        if (param.getEndTime() == 0) {
            return true;
        }
        if (param.getBeginTime() > param.getEndTime()) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "beginTime > endTime: " + param)
                    .complete();
            return false;
        }
        return true;
    }

    public static void getMessagesByIds(CallbackHandler result, List<String> param) {
        if (CollectionUtils2.isNullOrEmpty(param)) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMMessageSearchParams is isEmpty:" + param)
                    .complete();
            return;
        }
        // Only the local database is read: ids with no stored message are left out, and no server
        // request is made.
        List<MessageImpl> messages = MessageConverter.queryMessagesByIds(param);
        // The handler receives a fresh ArrayList, not the list returned by the converter.
        result.setResult(new ArrayList<MessageImpl>(messages))
                .setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS)
                .complete();
    }

    public static V2NIMSyncResult<List<V2NIMMessage>> getMessagesByIdsSync(List<String> param, String conversationId) {
        if (CollectionUtils2.isNullOrEmpty(param)) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "V2NIMMessageSearchParams is isEmpty:" + param));
        }
        // A null conversation id skips this check and is passed to the query as null. An empty
        // string is not null and must pass the validity check.
        if (conversationId != null && !V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "conversationId invalid: " + conversationId));
        }
        // Returns synchronously: errors come back inside V2NIMSyncResult rather than through a
        // callback.
        List<MessageImpl> messages = MessageConverter.queryMessagesByConversation(conversationId, param);
        return new V2NIMSyncResult<>(new ArrayList<>(messages));
    }

    public static void searchLocalMessages(final CallbackHandler result, final V2NIMMessageSearchExParams param) {
        // The enum fields are checked for null before any of them is read below.
        if (param.getKeywordMatchType() == null) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "keywordMatchType is null").complete();
            return;
        }
        if (param.getDirection() == null) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "direction is null").complete();
            return;
        }
        if (param.getStrategy() == null) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "strategy is null").complete();
            return;
        }
        // Caps keywords and senders at five each. The limit, checked two steps below, must lie
        // between 1 and 100 inclusive.
        if (param.getKeywordList() != null
                && param.getKeywordList().size() > 5) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "keywordList size > 5").complete();
            return;
        }
        if (param.getSenderAccountIds() != null
                && param.getSenderAccountIds().size() > 5) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "senderAccountIds size > 5").complete();
            return;
        }
        if (param.getLimit() <= 0 || param.getLimit() > 100) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "limit invalid: " + param.getLimit()).complete();
            return;
        }
        // Unlike searchMessagesEx, a list of message subtypes alone is enough to run a search.
        if (CollectionUtils2.isNullOrEmpty(param.getSenderAccountIds())
                && CollectionUtils2.isNullOrEmpty(param.getMessageTypes())
                && CollectionUtils2.isNullOrEmpty(param.getMessageSubtypes())
                && CollectionUtils2.isNullOrEmpty(param.getKeywordList())
        ) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "senderAccountIds & messageTypes & messageSubtypes & keywordList all empty")
                    .complete();
            return;
        }
        if (!TextUtils.isEmpty(param.getConversationId()) && !V2NIMConversationIdUtil.isConversationIdValid(param.getConversationId())) {
            result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "conversationId invalid: " + param.getConversationId())
                    .complete();
            return;
        }

        long beginTime;
        long endTime;
        long lastMessageId;
        // An empty page token marks the first page. The window is computed from the parameters,
        // and the time checks below apply only then.
        if (TextUtils.isEmpty(param.getPageToken())) {
            // 第一页
            if (param.getSearchTimePeriod() < 0) {
                result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "searchTimePeriod invalid: " + param.getSearchTimePeriod()).complete();
                return;
            }
            if (param.getSearchStartTime() < 0) {
                result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "searchStartTime invalid: " + param.getSearchStartTime()).complete();
                return;
            }
            if (param.getDirection() == V2NIMSearchDirection.V2NIM_SEARCH_DIRECTION_FORWARD) {
                //从searchStartTime起向后查询searchTimePeriod长度的时间;searchTimePeriod为0则查到服务器时间
                if (param.getSearchStartTime() != 0) {
                    beginTime = param.getSearchStartTime();
                    // With start 1000 and period 500 the window is 1000 to 1500. With period 0 it
                    // runs from 1000 to the current server time.
                    endTime = param.getSearchTimePeriod() == 0 ? ServerTimeUtil.getServerTime() : (beginTime + param.getSearchTimePeriod());
                } else {
                    // With no start time the window begins at 0. It ends at the server time when
                    // the period is 0, and otherwise at the period value itself, so period 500
                    // gives 0 to 500.
                    endTime = param.getSearchTimePeriod() == 0 ? ServerTimeUtil.getServerTime() : param.getSearchTimePeriod();
                    beginTime = 0;
                }
            } else {
                //以searchStartTime为时间来源，若searchStartTime为0,则取服务器时间;从searchStartTime起向之前查询searchTimePeriod长度的时间
                endTime = param.getSearchStartTime() == 0 ? ServerTimeUtil.getServerTime() : param.getSearchStartTime();
                beginTime = param.getSearchTimePeriod() != 0 ? endTime - param.getSearchTimePeriod() : 0;
            }
            // The first page starts at position 0 in both search paths.
            lastMessageId = 0;
        } else {
            // 后续页
            try {
                // Later pages reuse the window and position stored in the token, so the window
                // stays fixed across pages even as server time advances.
                PageTokenCodec.PageToken pageToken = PageTokenCodec.decodeSearchParams(param.getPageToken());
                // The token must match the current parameters. Reusing a token after changing
                // filters fails here instead of paging through a different result set.
                if (!pageToken.matches(param)) {
                    result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("Search parameters have changed: %s", param)).complete();
                    return;
                }
                beginTime = pageToken.lowerTime;
                endTime = pageToken.upperTime;
                lastMessageId = pageToken.nextPageTokenIndex;
            } catch (Exception e) {
                Logger.e("V2MessageSearches", "searchLocalMessages pageToken", e);
                result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "searchLocalMessages decodePageToken: " + e).complete();
                return;
            }
        }

        int offset;
        // A search with no keywords always takes the SQL path, whatever the strategy. Keywords go
        // to Lucene unless the strategy is SQL_LIKE.
        if (CollectionUtils2.isNullOrEmpty(param.getKeywordList())
                || param.getStrategy() == V2NIMSearchStrategy.V2NIM_SEARCH_STRATEGY_SQL_LIKE) {
            // 走数据库like模糊查询
            offset = (int) lastMessageId;
            Logger.d("V2MessageSearches",
                    String.format("searchLocalMessages by sql like: %s ~ %s offset = %s", beginTime, endTime, offset));
            boolean isBackward = (param.getDirection() == V2NIMSearchDirection.V2NIM_SEARCH_DIRECTION_BACKWARD);
            // The helper takes the end time before the begin time; the count calls below use the
            // same order.
            List<IMMessageImpl> dbMessages = MsgDBHelperB.searchLocalMessages(
                    param, endTime, beginTime, offset, isBackward
            );
            // 非向后查询时反转顺序
            if (!isBackward) {
                // The reversal comes before mapping and grouping, so it sets both the order of
                // messages inside each conversation item and the order of the items.
                Collections.reverse(dbMessages);
            }

            List<MessageImpl> hitMessages = CollectionUtils2.mapToList(dbMessages, new Transformer<IMMessageImpl, MessageImpl>() {
                @Override
                public MessageImpl transform(IMMessageImpl from) {
                    return SessionTypeConverter.toV2Message(from);
                }
            });

            // 是否还有下一页
            boolean hasMore = true;
            // Only a short page ends the paging. With limit 20 and exactly 20 hits, hasMore stays
            // true even when no rows remain, and the next page may come back empty.
            if (hitMessages.size() < param.getLimit()) {
                hasMore = false;
            }

            // 按照会话id分组
            Map<String, List<MessageImpl>> groupConversation = new LinkedHashMap<>();
            for (MessageImpl message : hitMessages) {
                String conversationId = message.getConversationId();
                if (!groupConversation.containsKey(conversationId)) {
                    groupConversation.put(conversationId, new ArrayList<MessageImpl>());
                }
                groupConversation.get(conversationId).add(message);
            }

            // The total counts every match in the window, not just this page, scoped by the
            // conversation id in the parameters.
            int totalCollection = MsgDBHelperB.getLocalMessagesCount(param, param.getConversationId(), endTime, beginTime);
            List<MessageSearchResultImpl.MessageSearchItemImpl> items = new ArrayList<>();
            for (Map.Entry<String, List<MessageImpl>> entry : groupConversation.entrySet()) {
                // One count query runs per conversation on the page, giving that conversation's
                // total matches in the window, not its hits on this page.
                int hitsCount = MsgDBHelperB.getLocalMessagesCount(param, entry.getKey(), endTime, beginTime);
                // The identity transform only widens the element type to V2NIMMessage for the
                // result item.
                List<V2NIMMessage> conversationMessages = CollectionUtils2.mapToList(entry.getValue(), new Transformer<MessageImpl, V2NIMMessage>() {
                    @Override
                    public V2NIMMessage transform(MessageImpl from) {
                        return from;
                    }
                });
                items.add(new MessageSearchResultImpl.MessageSearchItemImpl(entry.getKey(), conversationMessages, hitsCount));
            }

            try {
                // The next offset is the current offset plus the rows returned, so offset 20 with
                // 20 rows gives 40. The same window is stored so that later pages reuse it.
                String nextPageToken = PageTokenCodec.encodeSearchParams(param, (long) offset + dbMessages.size(), endTime, beginTime);
                MessageSearchResultImpl searchResult = new MessageSearchResultImpl(totalCollection, items, nextPageToken, hasMore);
                result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode())
                        .setResult(searchResult)
                        .complete();
            } catch (Exception e) {
                // A failure while encoding the token is reported as an internal error, and the
                // page already built is discarded.
                Logger.e("V2MessageSearches", "createPageToken", e);
                result.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode(), "searchLocalMessages createPageToken: " + e).complete();
            }
        } else {
            // 走lucene分词查询
            Logger.d("V2MessageSearches",
                    String.format("searchLocalMessages by lucene fts: %s ~ %s lastMessageId = %s", beginTime, endTime, lastMessageId));
            // The Lucene path hands the handler to the search engine, and this method does not
            // complete it here. The token position is passed on unchanged as lastMessageId.
            LuceneSearchEngine.getInstance().search(result, param, lastMessageId, endTime, beginTime);
        }
    }
}
