/*
 * Fetches message lists for a conversation in two ways: a paged history query that combines the
 * local store and the server, and a query sent straight to the cloud. Each public entry point
 * first checks its option object, then turns it into a MessageQueryParam that carries the session
 * id, session type, time window, anchor, limit and direction. Validation failures report an error
 * through the CallbackHandler before returning, so callers get no further notification.
 * getMessages decides between local pages, cursor-based local reads and remote queries using the
 * sync mode, strict mode and SessionManager's stored query cursors, then converts the results to
 * V2NIMMessage objects.
 */
package com.netease.nimlib.v2.getter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.d.session.CloudMessageRequest;
import com.netease.nimlib.biz.response.message.CloudMessageQuery;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.AppContextProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCloudMessageListOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.SyncMode;
import com.netease.nimlib.session.query.MessageQueryCursor;
import com.netease.nimlib.session.query.MessageQueryParam;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.error.ErrorSyncResult;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl2.MessageListResultImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.service.V2MessageParamChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 消息获取Getter
 */

public class V2MessageGetter {

    /**
     * Lazily created singleton. It is volatile so the double-checked locking in getInstance never
     * hands out a partly built instance to another thread.
     */
    private static volatile V2MessageGetter instance;

    private V2MessageGetter() {
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that raced past the first check from both
     * creating an instance.
     */
    public static V2MessageGetter getInstance() {
        if (instance == null) {
            synchronized (V2MessageGetter.class) {
                if (instance == null) {
                    instance = new V2MessageGetter();
                }
            }
        }
        return instance;
    }

    //获取本地消息
    public V2NIMSyncResult<List<V2NIMMessage>> getMessageList(@NonNull CallbackHandler callbackHandler, @Nullable V2NIMMessageListOption option) {
        // The validator has already set the error and notified the handler, so the sync result
        // just repeats the handler's error code and description for the synchronous caller.
        if (!validateListOption(callbackHandler, option)) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(callbackHandler.getErrorCode(), callbackHandler.getErrorDesc()));
        }

        MessageQueryParam param = buildQueryParam(option);
        // buildQueryParam returns null when the conversation id cannot be split into a target id
        // and a V1 session type, even though the id passed validation.
        if (param == null) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option").notifyResult();
            return new V2NIMSyncResult<>(new ErrorSyncResult(callbackHandler.getErrorCode(), callbackHandler.getErrorDesc()));
        }

        // Reads only the local store, with no cursor or server fallback, and returns the converted
        // list directly instead of through the callback.
        List<V2NIMMessage> messages = convertMessages(SessionManager.getInstance().queryLocalMessages(param));
        return new V2NIMSyncResult<>(messages);
    }

    //获取云端消息
    public void getCloudMessageList2(@NonNull CallbackHandler callbackHandler, @Nullable V2NIMCloudMessageListOption option) {
        // Any validation failure has already been reported to callbackHandler, so returning here
        // is all that is needed.
        if (!validateCloudListOption(callbackHandler, option)) {
            return;
        }
        // The cloud param is always built with strict mode on, local-only off and needWrap set, so
        // the reply is wrapped with its anchor message.
        MessageQueryParam param = buildCloudQueryParam(option);
        if (param == null) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option").notifyResult();
            return;
        }
        Logger.debug("V2MessageGetter", String.format("function: getCloudMessageList(param: %s)", param));

        List<MsgTypeEnum> msgTypes = param.getMsgTypes();
        // The request takes an array, so the list of legacy types is copied; a null list stays
        // null and is not turned into an empty array.
        MsgTypeEnum[] typeArray = msgTypes == null ? null : msgTypes.toArray(new MsgTypeEnum[0]);
        // The direction becomes a boolean that is true only for BACKWARD, which is what an ASC
        // option maps to in buildCloudQueryParam; DESC or no direction sends false.
        final CloudMessageRequest request = new CloudMessageRequest(
                param.getSessionId(),
                param.getSessionType(),
                param.getBeginTime(),
                param.getEndTime(),
                param.getAnchorServerId(),
                param.getLimit(),
                GetMessageDirectionEnum.BACKWARD.equals(param.getDirection()),
                false,
                typeArray,
                false,
                null,
                false
        );
        // The request runs asynchronously; the handler is notified only from onResponse, never
        // directly in this method.
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                // CloudMessageQuery.handle decodes the raw response for this request and current
                // account and reports the result through onResult.
                CloudMessageQuery.handle(response, request, new CloudMessageQuery.CloudMessageQueryCallback() {
                    @Override
                    public void onResult(int code, @Nullable List<IMMessageImpl> messages, IMMessageImpl anchor, @Nullable List<IMMessageImpl> pinMsgList, long timeTag, boolean hasMore, Throwable t) {
                        // A thrown error or any non-success code becomes a failure, and the
                        // server's code is passed on unchanged with a fixed description.
                        if (t != null || code != V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
                            callbackHandler.setError(code, "failed to get message from server").notifyResult();
                            return;
                        }
                        List<V2NIMMessage> v2Messages = CollectionUtils2.mapToArrayList(messages, true, SessionTypeConverter::toV2Message);
                        // The anchor reported by the server is converted separately and stored
                        // with the list in MessageListResultImpl, which callers use for the next
                        // page.
                        V2NIMMessage anchorMsg = SessionTypeConverter.toV2Message(anchor);
                        callbackHandler.setResult(new MessageListResultImpl(v2Messages, anchorMsg)).notifyResult();
                    }
                }, Account.getAccount());
            }
        });
    }

    //获取消息
    public void getMessages(@NonNull CallbackHandler callbackHandler, @Nullable V2NIMMessageListOption option, boolean needWrap) {
        // Same validation and param building as getMessageList, but all results and errors go only
        // through the callback.
        if (!validateListOption(callbackHandler, option)) {
            return;
        }
        MessageQueryParam param = buildQueryParam(option);
        if (param == null) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option").notifyResult();
            return;
        }
        // needWrap decides whether results are delivered as MessageListResultImpl with a next-page
        // anchor or as a plain list.
        param.setNeedWrap(needWrap);
        String sessionId = param.getSessionId();
        SessionTypeEnum sessionType = param.getSessionType();
        long beginTime = param.getBeginTime();
        long endTime = param.getEndTime();
        int limit = param.getLimit();
        GetMessageDirectionEnum direction = param.getDirection();
        // Falls back to FORWARD so the direction checks below always have a value to compare.
        if (direction == null) {
            direction = GetMessageDirectionEnum.FORWARD;
        }
        // startTime is the bound the query starts from: the lower bound (beginTime) when reading
        // BACKWARD and the upper bound (endTime) when reading FORWARD.
        long startTime = direction == GetMessageDirectionEnum.BACKWARD ? beginTime : endTime;
        boolean onlyQueryLocal = param.isOnlyQueryLocal();
        // The local-only flag skips the sync mode, cursors and the server entirely; an empty local
        // result is still delivered as an empty page.
        if (onlyQueryLocal) {
            List<V2NIMMessage> messages = convertMessages(SessionManager.getInstance().queryLocalMessages(param));
            if (needWrap) {
                // In wrapped mode the last message of the page is the anchor for the next page; an
                // empty page gets a null anchor.
                V2NIMMessage nextPageMsg = CollectionUtils2.isNullOrEmpty(messages) ? null : messages.get(messages.size() - 1);
                callbackHandler.setResult(new MessageListResultImpl(messages, nextPageMsg)).notifyResult();
            } else {
                callbackHandler.setResult(messages).notifyResult();
            }
            return;
        }
        // The sync mode read from the app context decides whether local data may be used at all.
        SyncMode readReceiptMode = SyncMode.from(AppContextProvider.getContext());
        switch (readReceiptMode) {
            // In remote-only mode every request goes to the server with the third argument set to
            // true.
            case REMOTE_ONLY: {
                // remote only mode
                SessionManager.getInstance().queryRemoteMessages(param, callbackHandler, true);
                break;
            }

            default: {
                List<IMMessage> messageList = null;
                // Strict mode (never set together with local-only, see buildQueryParam) skips the
                // quick local page below.
                boolean queryServer = param.isStrictMode();

                // try local
                boolean messageInResult = false;
                // The quick local page is tried only for a non-strict FORWARD query with no upper
                // time bound, that is, a page ending at the newest message. A non-empty result is
                // delivered right away and remembered in messageInResult.
                if (!queryServer && direction == GetMessageDirectionEnum.FORWARD && endTime == 0) {
                    messageList = SessionManager.getInstance().queryLocalMessages(param);
                    if (CollectionUtils2.isNotEmpty(messageList)) {
                        List<V2NIMMessage> localMessages = convertMessages(messageList);
                        if (needWrap) {
                            V2NIMMessage nextPageMsg = CollectionUtils2.isNullOrEmpty(localMessages) ? null
                                    : localMessages.get(localMessages.size() - 1);
                            callbackHandler.setResult(new MessageListResultImpl(localMessages, nextPageMsg)).notifyResult();
                        } else {
                            callbackHandler.setResult(localMessages).notifyResult();
                        }
                        messageInResult = true;
                    }
                } else if (direction == GetMessageDirectionEnum.BACKWARD && startTime <= 0) {
                    // A BACKWARD query with no lower time bound has no start point to read local
                    // data from, so it goes straight to the server.
                    SessionManager.getInstance().queryRemoteMessages(param, callbackHandler, true);
                    return;
                }
                // onServer is true only when nothing has been delivered yet; later branches pass
                // it to queryRemoteMessages and use it to avoid delivering a second local page.
                final boolean onServer = !messageInResult;
                // A null cursor means SessionManager has no stored record of which range of this
                // query is already held locally.
                MessageQueryCursor lastAnchor = SessionManager.getInstance().getQueryCursor(param);
                if (lastAnchor == null) {
                    if (SessionManager.getInstance().shouldFetchLastMessage(param)) {
                        // Asynchronous: the lambda runs when the session's last message is known,
                        // so this method returns right after starting the lookup. The lambda's
                        // return value is not used, so every branch returns null.
                        SessionManager.getInstance().getLastMessage(sessionId, sessionType, (lastMessage) -> {
                            // With no last message known there is nothing to read local data
                            // against, so the query goes remote.
                            if (lastMessage == null) {
                                Logger.info("V2MessageGetter", "on getLastMessage calllback, lastMessage: null");
                                SessionManager.getInstance().queryRemoteMessages(param, callbackHandler, onServer);
                                return null;
                            } else {
                                Logger.info("V2MessageGetter", String.format("on getLastMessage calllback, lastMessage: (uuid: %s, serverId: %s, time: %s, content: %s)",
                                        lastMessage.getUuid(), lastMessage.getServerId(), lastMessage.getTime(), lastMessage.getContent()));
                                // The session's cursor bounds the local read, so only messages
                                // inside the range it records are returned.
                                MessageQueryCursor endAnchor = SessionManager.getInstance().getSessionCursor(sessionId, sessionType);
                                List<V2NIMMessage> localMessages = convertMessages(SessionManager.getInstance().queryLocalMessagesByCursor(param, endAnchor));
                                // A full page (at least limit messages, for example 20 of limit
                                // 20) is served locally; with 19 the page is incomplete and the
                                // server is asked instead.
                                if (CollectionUtils2.sizeOf(localMessages) >= limit) {
                                    // A local page already delivered above is not delivered again.
                                    if (!onServer) {
                                        return null;
                                    }
                                    if (needWrap) {
                                        V2NIMMessage nextPageMsg = CollectionUtils2.isNullOrEmpty(localMessages) ? null
                                                : localMessages.get(localMessages.size() - 1);
                                        callbackHandler.setResult(new MessageListResultImpl(localMessages, nextPageMsg)).notifyResult();
                                    } else {
                                        callbackHandler.setResult(localMessages).notifyResult();
                                    }
                                } else {
                                    // The remote query runs even if the quick local page was
                                    // already delivered; it receives onServer so it knows whether
                                    // a result was already given.
                                    SessionManager.getInstance().queryRemoteMessages(param, callbackHandler, onServer);
                                }
                                return null;
                            }
                        });
                        // Return here because the result comes from the asynchronous callback
                        // above.
                        return;
                    } else {
                        // When no last-message lookup is needed and no cursor exists, the server
                        // is the only source left.
                        SessionManager.getInstance().queryRemoteMessages(param, callbackHandler, onServer);
                        return;
                    }
                }
                // A stored cursor exists, so local messages inside that cursor's range are read as
                // the candidate page.
                ArrayList<IMMessage> fallbackFromServerMessages = SessionManager.getInstance().queryLocalMessagesByCursor(param, lastAnchor);
                // anchor is the cursor for the range this request asks for, built from the param,
                // so it can be compared with the stored cursor.
                MessageQueryCursor anchor = MessageQueryCursor.fromParam(param);
                // The server is asked only when the local page is short and the stored cursor does
                // not cover the requested range; a short page inside a covered range is accepted
                // as complete.
                if (CollectionUtils2.sizeOf(fallbackFromServerMessages) < limit && !lastAnchor.covers(anchor)) {
                    SessionManager.getInstance().queryRemoteMessages(param, callbackHandler, onServer);
                } else if (onServer) {
                    List<V2NIMMessage> localMessages = convertMessages(fallbackFromServerMessages);
                    if (needWrap) {
                        V2NIMMessage nextPageMsg = CollectionUtils2.isNullOrEmpty(localMessages) ? null
                                : localMessages.get(localMessages.size() - 1);
                        callbackHandler.setResult(new MessageListResultImpl(localMessages, nextPageMsg)).notifyResult();
                    } else {
                        callbackHandler.setResult(localMessages).notifyResult();
                    }
                }
                break;
            }

        }
    }

    /**
     * Checks a local/mixed list option in a fixed order and reports the first failure through the
     * handler with INVALID_PARAMETER (or whatever V2MessageParamChecker sets); returns true only
     * when every check passes.
     */
    private boolean validateListOption(CallbackHandler callbackHandler, V2NIMMessageListOption option) {
        if (option == null) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option: null").notifyResult();
            return false;
        }

        String conversationId = option.getConversationId();
        // The id is checked here because buildQueryParam and the anchor comparison below both
        // depend on it.
        if (conversationId == null || !V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationId: " + conversationId).notifyResult();
            return false;
        }

        List<V2NIMMessageType> messageTypes = option.getMessageTypes();
        // A type list may be null or empty, which means no type filter; a null entry inside a
        // non-empty list is rejected.
        if (CollectionUtils2.isNotEmpty(messageTypes) && messageTypes.contains(null)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid messageType: null").notifyResult();
            return false;
        }
        // Zero is allowed for both times and means no bound; the range order is checked only when
        // endTime is set, so beginTime 500 with endTime 0 passes.
        if (option.getBeginTime() < 0) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid beginTime: " + option.getBeginTime()).notifyResult();
            return false;
        }
        if (option.getEndTime() < 0) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid endTime" + option.getEndTime()).notifyResult();
            return false;
        }
        if (option.getEndTime() > 0 && option.getBeginTime() > option.getEndTime()) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "beginTime larger than endTime. beginTime: " + option.getBeginTime() + " endTime: " + option.getEndTime()).notifyResult();
            return false;
        }
        int limit = option.getLimit();
        if (limit <= 0) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid limit: " + limit).notifyResult();
            return false;
        }
        // The anchor is optional; when present it must be a valid message of the same conversation
        // with a client id, and its time must agree with the bound the query starts from.
        V2NIMMessage anchorMessage = option.getAnchorMessage();
        if (anchorMessage != null) {
            if (!V2MessageParamChecker.checkMessage(callbackHandler, anchorMessage)) {
                return false;
            }
            MessageImpl messageImpl = (MessageImpl) anchorMessage;
            String anchorConversationId = messageImpl.getConversationId();
            // A null anchor conversation id also fails here, because equals on the non-null
            // conversationId returns false.
            if (!conversationId.equals(anchorConversationId)) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("conversationId of anchorMessage must be the same with conversationId. conversationId of anchorMessage: %s, conversationId: %s", anchorConversationId, conversationId)).notifyResult();
                return false;
            }
            String clientId = messageImpl.getMessageClientId();
            if (clientId == null || clientId.isEmpty()) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid clientId: " + clientId).notifyResult();
                return false;
            }
            long createTime = messageImpl.getCreateTime();
            V2NIMMessageQueryDirection direction = option.getDirection();
            // For ASC the anchor's create time must equal a non-zero beginTime, for example anchor
            // 5000 with beginTime 5000; an ASC query with beginTime 0 skips this check.
            if (option.getBeginTime() > 0 && direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC && createTime != option.getBeginTime()) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("time of anchorMessage is not equal to beginTime. anchor time: %s, beginTime: %s", createTime, option.getBeginTime())).notifyResult();
                return false;
            }
            // DESC and an unset direction both read downward from endTime, so the anchor's time
            // must equal a non-zero endTime.
            if (option.getEndTime() > 0 && (direction == null || direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC) && createTime != option.getEndTime()) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("time of anchorMessage is not equal to endTime. anchor time: %s, endTime: %s", createTime, option.getEndTime())).notifyResult();
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same checks, in the same order and with the same messages, as
     * validateListOption, to the cloud option type.
     */
    private boolean validateCloudListOption(CallbackHandler callbackHandler, V2NIMCloudMessageListOption option) {
        if (option == null) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option: null").notifyResult();
            return false;
        }

        String conversationId = option.getConversationId();
        if (conversationId == null || !V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationId: " + conversationId).notifyResult();
            return false;
        }

        List<V2NIMMessageType> messageTypes = option.getMessageTypes();
        if (CollectionUtils2.isNotEmpty(messageTypes) && messageTypes.contains(null)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid messageType: null").notifyResult();
            return false;
        }
        if (option.getBeginTime() < 0) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid beginTime: " + option.getBeginTime()).notifyResult();
            return false;
        }
        if (option.getEndTime() < 0) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid endTime" + option.getEndTime()).notifyResult();
            return false;
        }
        if (option.getEndTime() > 0 && option.getBeginTime() > option.getEndTime()) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "beginTime larger than endTime. beginTime: " + option.getBeginTime() + " endTime: " + option.getEndTime()).notifyResult();
            return false;
        }
        int limit = option.getLimit();
        if (limit <= 0) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid limit: " + limit).notifyResult();
            return false;
        }
        V2NIMMessage anchorMessage = option.getAnchorMessage();
        if (anchorMessage != null) {
            if (!V2MessageParamChecker.checkMessage(callbackHandler, anchorMessage)) {
                return false;
            }
            MessageImpl messageImpl = (MessageImpl) anchorMessage;
            String anchorConversationId = messageImpl.getConversationId();
            if (!conversationId.equals(anchorConversationId)) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("conversationId of anchorMessage must be the same with conversationId. conversationId of anchorMessage: %s, conversationId: %s", anchorConversationId, conversationId)).notifyResult();
                return false;
            }
            String clientId = messageImpl.getMessageClientId();
            if (clientId == null || clientId.isEmpty()) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid clientId: " + clientId).notifyResult();
                return false;
            }
            long createTime = messageImpl.getCreateTime();
            V2NIMMessageQueryDirection direction = option.getDirection();
            if (option.getBeginTime() > 0 && direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC && createTime != option.getBeginTime()) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("time of anchorMessage is not equal to beginTime. anchor time: %s, beginTime: %s", createTime, option.getBeginTime())).notifyResult();
                return false;
            }
            if (option.getEndTime() > 0 && (direction == null || direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC) && createTime != option.getEndTime()) {
                callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("time of anchorMessage is not equal to endTime. anchor time: %s, endTime: %s", createTime, option.getEndTime())).notifyResult();
                return false;
            }
        }
        return true;
    }

    /**
     * Turns a local/mixed list option into a MessageQueryParam, or returns null when the option is
     * null or its conversation id does not resolve to a target id and a V1 session type.
     */
    @Nullable
    private MessageQueryParam buildQueryParam(@Nullable V2NIMMessageListOption option) {
        if (option == null) {
            return null;
        }
        String conversationId = option.getConversationId();
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        SessionTypeEnum sessionType = V2NIMConversationIdUtil.sessionTypeV1(V2NIMConversationIdUtil.conversationType(conversationId));
        if (sessionId == null || sessionType == null) {
            return null;
        }
        V2NIMMessage anchorMessage = option.getAnchorMessage();
        long anchorTime = 0;
        String anchorClientId = null;
        long anchorServerId = 0;
        // Without a MessageImpl anchor, time, client id and server id stay 0/null, which means the
        // query has no anchor.
        if (anchorMessage instanceof MessageImpl) {
            MessageImpl anchorMessageImpl = (MessageImpl) anchorMessage;
            anchorClientId = anchorMessageImpl.getMessageClientId();
            anchorServerId = anchorMessageImpl.getServerIdV1();
            anchorTime = anchorMessage.getCreateTime();
        }
        // ASC maps to BACKWARD, while DESC and an unset direction both map to FORWARD.
        GetMessageDirectionEnum direction = option.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC ? GetMessageDirectionEnum.BACKWARD : GetMessageDirectionEnum.FORWARD;
        // Each V2 type maps to the legacy enum by its numeric value; a value with no legacy match
        // may map to null.
        List<MsgTypeEnum> msgTypes = CollectionUtils2.mapToList(option.getMessageTypes(), type -> toMsgTypeEnum(type));

        long beginTime = option.getBeginTime();
        // An unset bound on the starting side takes the anchor's time. For example, ASC with
        // beginTime 0 and an anchor at 5000 gives beginTime 5000, and DESC with endTime 0 and the
        // same anchor gives endTime 5000; Math.max keeps a negative time at 0.
        if (beginTime == 0 && GetMessageDirectionEnum.BACKWARD == direction) {
            beginTime = Math.max(0, anchorTime);
        }
        long endTime = option.getEndTime();
        if (endTime == 0 && GetMessageDirectionEnum.BACKWARD != direction) {
            endTime = Math.max(0, anchorTime);
        }
        boolean onlyQueryLocal = option.isOnlyQueryLocal();
        // Local-only overrides strict mode, so getMessages never sees both flags set.
        boolean strictMode = !onlyQueryLocal && option.isStrictMode();
        // The last constructor argument is always true here, and needWrap is set later by
        // getMessages.
        return new MessageQueryParam(sessionId, sessionType, beginTime, endTime, anchorServerId, anchorClientId, option.getLimit(), direction, msgTypes, strictMode, onlyQueryLocal, true);
    }

    /**
     * Builds the cloud query param with the same session, anchor and time rules as
     * buildQueryParam, but always in strict mode, never local-only, and always wrapped.
     */
    private MessageQueryParam buildCloudQueryParam(@Nullable V2NIMCloudMessageListOption option) {
        if (option == null) {
            return null;
        }
        String conversationId = option.getConversationId();
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        SessionTypeEnum sessionType = V2NIMConversationIdUtil.sessionTypeV1(V2NIMConversationIdUtil.conversationType(conversationId));
        if (sessionId == null || sessionType == null) {
            return null;
        }
        V2NIMMessage anchorMessage = option.getAnchorMessage();
        long anchorTime = 0;
        String anchorClientId = null;
        long anchorServerId = 0;
        if (anchorMessage instanceof MessageImpl) {
            MessageImpl anchorMessageImpl = (MessageImpl) anchorMessage;
            anchorClientId = anchorMessageImpl.getMessageClientId();
            anchorServerId = anchorMessageImpl.getServerIdV1();
            anchorTime = anchorMessage.getCreateTime();
        }
        GetMessageDirectionEnum direction = option.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC ? GetMessageDirectionEnum.BACKWARD : GetMessageDirectionEnum.FORWARD;
        List<MsgTypeEnum> msgTypes = CollectionUtils2.mapToList(option.getMessageTypes(), type -> toLegacyMsgType(type));

        long beginTime = option.getBeginTime();
        if (beginTime == 0 && GetMessageDirectionEnum.BACKWARD == direction) {
            beginTime = Math.max(0, anchorTime);
        }
        long endTime = option.getEndTime();
        if (endTime == 0 && GetMessageDirectionEnum.BACKWARD != direction) {
            endTime = Math.max(0, anchorTime);
        }
        MessageQueryParam param = new MessageQueryParam(sessionId, sessionType, beginTime, endTime, anchorServerId, anchorClientId, option.getLimit(), direction, msgTypes, true, false, true);
        param.setNeedWrap(true);
        return param;
    }

    /**
     * Converts a V2 message type to the legacy enum by numeric value, passing null through.
     */
    private static MsgTypeEnum toLegacyMsgType(V2NIMMessageType type) {
        return type == null ? null : MsgTypeEnum.typeOfValue(type.getValue());
    }

    /**
     * Same mapping as toLegacyMsgType, used by buildQueryParam.
     */
    private static MsgTypeEnum toMsgTypeEnum(V2NIMMessageType type) {
        return type == null ? null : MsgTypeEnum.typeOfValue(type.getValue());
    }

    /**
     * Converts each legacy message through convertMessage, with the true flag passed to
     * CollectionUtils2.mapToArrayList as it is for the cloud results.
     */
    private List<V2NIMMessage> convertMessages(Collection<? extends IMMessage> imMessages) {
        return CollectionUtils2.mapToArrayList(imMessages, true,
                (message) -> {
                    return convertMessage(message);
                }
        );
    }

    private static V2NIMMessage convertMessage(IMMessage msg) {
        // Only IMMessageImpl can be converted by SessionTypeConverter; any other IMMessage yields
        // null.
        if (!(msg instanceof IMMessageImpl)) {
            return null;
        }
        return SessionTypeConverter.toV2Message((IMMessageImpl) msg);
    }
}
