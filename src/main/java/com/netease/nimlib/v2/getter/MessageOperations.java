/*
 * Carries out message actions: marking messages read, revoking, deleting and clearing a
 * conversation's history. Each public method first checks its input, and on a failed check sets an
 * error on the CallbackHandler or returns. Otherwise it casts the V2NIMMessage to MessageImpl and
 * hands the work to MessageDispatcher, SuperTeamMessageSender, AccountListCodec or MsgDBHelper.
 * After a local change, the methods update the conversation caches and raise events through
 * EventDispatcher, so listeners see the same state as the database. Server-side history clearing
 * goes through BizDispatcher, and the local cleanup happens only in the response callback when the
 * request succeeds.
 */
package com.netease.nimlib.v2.getter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.task.Priority;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.d.session.ClearHistoryRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.msgsync.TimedResponse;
import com.netease.nimlib.biz.service.MessageDispatcher;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.RecentContact2;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.superteam.SuperTeamMessageSender;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.conversation.impl.LocalConversationImpl;
import com.netease.nimlib.v2.message.impl.ClearHistoryNotificationImpl;
import com.netease.nimlib.v2.message.impl.MessageDeletedNotificationImpl;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;
import com.netease.nimlib.v2.service.V2MessageParamChecker;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClearHistoryMode;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageOperations {
    /**
     * Volatile is needed for the double-checked locking in getInstance; without it, another thread
     * could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile MessageOperations INSTANCE;

    private MessageOperations() {}

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both passed the first check from each creating an
     * instance.
     */
    public static MessageOperations getInstance() {
        if (INSTANCE == null) {
            synchronized (MessageOperations.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageOperations();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * If checkMessage rejects the message, this returns with no further call. The cast to
     * MessageImpl throws ClassCastException for any other V2NIMMessage implementation.
     */
    public void markRead(@NonNull final CallbackHandler handler, V2NIMMessage v2NIMMessage, final String serverExtension) {
        boolean paramInvalid = !V2MessageParamChecker.checkMessage(handler, v2NIMMessage, false, true);
        if (paramInvalid) {
            return;
        }

        MessageImpl message = (MessageImpl) v2NIMMessage;
        MessageDispatcher.sendMarkRead(handler, message, serverExtension, true);
    }

    /**
     * Every message is validated before anything is sent, and the first rejected message ends the
     * call. An empty list passes both loops and reaches sendMarkReadBatch as an empty list.
     */
    public void markRead(@NonNull final CallbackHandler handler, List<V2NIMMessage> messages, final String serverExtension) {
        for (V2NIMMessage message : messages) {
            boolean paramInvalid = !V2MessageParamChecker.checkMessage(handler, message, false, true);
            if (paramInvalid) {
                return;
            }
        }

        // The set grows only when a new conversation id appears. For ids A, A, B it reaches size 2
        // at B, and the call fails with an invalid-parameter error before any request is made.
        Set<String> conversationSet = new HashSet<>();
        for (V2NIMMessage message : messages) {
            conversationSet.add(message.getConversationId());
            if (conversationSet.size() >= 2) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                        "more than one conversation").dispatch();
                return;
            }
        }

        // Adding a MessageImpl to a List of MessageInfo compiles, so MessageImpl is a MessageInfo.
        // That is why the batch call can take the messages directly.
        List<MessageInfo> messageInfos = new ArrayList<>();
        for (V2NIMMessage message : messages) {
            messageInfos.add((MessageImpl) message);
        }

        MessageDispatcher.sendMarkReadBatch(handler, messageInfos, serverExtension, true, true);
    }

    /**
     * Nothing is sent unless canRevoke passes. Super-team conversations go to
     * SuperTeamMessageSender, and all other conversation types go to MessageDispatcher, with the
     * same arguments in the same order.
     */
    public void revokeMessage(@NonNull final CallbackHandler handler, V2NIMMessage v2NIMMessage, V2NIMMessageRevokeParams revokeParams) {
        if (!canRevoke(handler, v2NIMMessage)) {
            return;
        }

        MessageImpl message = (MessageImpl) v2NIMMessage;
        // A null revokeParams is replaced by a builder default, so the getters below are never
        // called on null.
        final V2NIMMessageRevokeParams params = revokeParams != null ? revokeParams : V2NIMMessageRevokeParams.V2NIMMessageRevokeParamsBuilder.builder().build();
        if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            SuperTeamMessageSender.revokeMessage(
                    handler,
                    message,
                    params.getPushContent(),
                    params.getPushPayload(),
                    true,
                    params.getPostscript(),
                    params.getServerExtension(),
                    params.getEnv(),
                    true
            );
        } else {
            MessageDispatcher.revokeMessage(handler,
                    message,
                    params.getPushContent(),
                    params.getPushPayload(),
                    true,
                    params.getPostscript(),
                    params.getServerExtension(),
                    params.getEnv(),
                    true
            );
        }
    }

    /**
     * The checks run in a fixed order: general message validity, then a positive server id, then
     * permission. Each failure dispatches its own error, so the caller gets exactly one error and
     * a false result.
     */
    private boolean canRevoke(@NonNull final CallbackHandler handler, V2NIMMessage message) {
        if (!V2MessageParamChecker.checkMessage(handler, message, false, true)) {
            return false;
        }

        // A server id of zero or below means the message has no server-side identity, so there is
        // nothing the server could revoke.
        if (((MessageImpl) message).getServerIdV1() <= 0) {
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "ServerId isInvalid" + ": " + message)
                    .dispatch();
            return false;
        }

        // If the sender is the current account, the message is revocable without asking
        // canRevokeOthersMessage. TextUtils.equals counts two nulls as equal, so a null sender
        // matches a null account.
        String currentUserId = Account.getAccount();
        String messageSenderId = message.getSenderId();

        if (!TextUtils.equals(messageSenderId, currentUserId) && !MessageDispatcher.canRevokeOthersMessage((MessageImpl) message)) {
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "You can not revoke this message: " + message).dispatch();
            return false;
        }

        return true;
    }

    /**
     * The local delete happens before success is dispatched. Cache updates and the deleted-message
     * event come after the handler has already reported success.
     */
    public void deleteMessage(@NonNull final CallbackHandler handler, V2NIMMessage v2NIMMessage, final String serverExtension) {
        boolean paramInvalid = !V2MessageParamChecker.checkMessage(handler, v2NIMMessage, false, true);
        if (paramInvalid) {
            return;
        }

        MessageImpl message = (MessageImpl) v2NIMMessage;
        MessageDispatcher.deleteLocalMessage(message, false);
        handler.setResultCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()).dispatch();
        ConversationCacheHelper.getInstance().onMessageDeleted(message, false);
        // The notification is stamped with AsyncUtils.currentTime and carries the caller's
        // serverExtension unchanged.
        V2NIMMessageDeletedNotification deletedNotification = new MessageDeletedNotificationImpl(message, AsyncUtils.currentTime(), serverExtension);
        EventDispatcher.notifyMessagesDeleted(CollectionUtils2.singletonList(deletedNotification));
    }

    /**
     * The whole list is checked by checkMessages before any message is touched. One pass then
     * builds both the MessageInfo list and a deletion notification for each message.
     */
    public void deleteMessages(@NonNull final CallbackHandler handler, List<V2NIMMessage> messages, final String serverExtension) {
        boolean paramInvalid = !V2MessageParamChecker.checkMessages(handler, messages);
        if (paramInvalid) {
            return;
        }

        List<MessageInfo> messageInfos = new ArrayList<>();
        List<V2NIMMessageDeletedNotification> notifications = new ArrayList<>();
        for (V2NIMMessage message : messages) {
            MessageImpl imMessage = (MessageImpl) message;
            messageInfos.add(imMessage);
            // currentTime is read once per message, so timestamps within a single batch can differ
            // slightly.
            notifications.add(new MessageDeletedNotificationImpl(imMessage, AsyncUtils.currentTime(), serverExtension));
        }
        // The messages are deleted in one batch call, and the cache is then updated with the same
        // list, so cache and storage stay in step.
        AccountListCodec.deleteMessages(messageInfos, false);
        handler.setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).dispatch();
        ConversationCacheHelper.getInstance().onMessagesDeleted(messageInfos, false);
        EventDispatcher.notifyMessagesDeleted(notifications);
    }

    /**
     * Both a null option and an invalid conversation id fail before any storage or network work.
     * The session id and session type are then taken from the conversation id.
     */
    public void clearHistory(@NonNull final CallbackHandler handler, V2NIMClearHistoryMessageOption v2NIMClearHistoryMessageOption) {
        if (v2NIMClearHistoryMessageOption == null) {
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "V2NIMClearHistoryMessageOption option is null").dispatch();
            return;
        }

        if (!V2NIMConversationIdUtil.isConversationIdValid(v2NIMClearHistoryMessageOption.getConversationId())) {
            handler.setError(
                    V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "invalid conversationId: " + v2NIMClearHistoryMessageOption.getConversationId()
            ).dispatch();
            return;
        }

        final String conversationId = v2NIMClearHistoryMessageOption.getConversationId();
        final String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        final SessionTypeEnum sessionTypeEnum = SessionTypeConverter.toSessionType(V2NIMConversationIdUtil.conversationType(conversationId));

        // Local modes only clear the database; any other mode asks the server first.
        if (v2NIMClearHistoryMessageOption.getClearMode() == V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_LOCAL ||
                v2NIMClearHistoryMessageOption.getClearMode() == V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_LOCAL_IRREPARABLY) {

            // The last argument is true only for LOCAL_IRREPARABLY. LOCAL passes false, and the
            // server path below always passes true.
            MsgDBHelper.clearMessage(
                    sessionId,
                    sessionTypeEnum,
                    v2NIMClearHistoryMessageOption.getClearMode() == V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_LOCAL_IRREPARABLY
            );
            // The recent contact is reset and announced only if one exists. The
            // conversation-changed notification is sent only when updateConversation returns a
            // conversation.
            RecentContact2 recentContact2 = MsgDBHelper.queryRecentContact(sessionId, sessionTypeEnum);
            if (recentContact2 != null) {
                RecentContact2 recentAfterClear = AccountListCodec.resetRecentContact(sessionId, sessionTypeEnum, recentContact2);
                EventDispatcher.notifyRecentContact(recentAfterClear);
                LocalConversationImpl conversation = V2LocalConversationCacheHelper.getInstance().updateConversation(recentAfterClear, (MessageImpl) null);
                if (conversation != null) {
                    LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(conversation));
                }
            }
            ConversationCacheHelper.getInstance().onHistoryCleared(conversationId, false);
            // In local mode the notification takes the current server time and a null server
            // extension, because no server response exists to supply either.
            long timestamp = ServerTimeUtil.getServerTime();
            V2NIMClearHistoryNotification clearHistoryNotification = new ClearHistoryNotificationImpl(
                    v2NIMClearHistoryMessageOption.getConversationId(),
                    timestamp,
                    null
            );
            EventDispatcher.notifyHistoryCleared(CollectionUtils2.singletonList(clearHistoryNotification));
            handler.setResultCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()).dispatch();
            return;
        }

        // Any mode other than the two local ones reaches this point. The option's deleteRoam,
        // onlineSync and serverExtension go into the request, and the handler is attached to it.
        ClearHistoryRequest request = new ClearHistoryRequest(sessionId,
                sessionTypeEnum,
                v2NIMClearHistoryMessageOption.isDeleteRoam(),
                v2NIMClearHistoryMessageOption.isOnlineSync(),
                v2NIMClearHistoryMessageOption.getServerExtension());
        request.setCallback(handler);
        BizRequestCallback callback = new BizRequestCallback(request, Priority.DEFAULT) {
            @Override
            public void onResponse(BizResponse response) {
                // The local state changes only when the server accepts the request. A failed
                // response leaves local messages and caches untouched.
                if (response.isSuccess()) {
                    // The session is cleared in SessionManager before the database rows are
                    // removed. The database clear always passes true here, unlike the local LOCAL
                    // mode.
                    SessionManager.getInstance()
                            .clearSession(sessionId, sessionTypeEnum);
                    MsgDBHelper.clearMessage(sessionId, sessionTypeEnum, true);
                    RecentContact2 recentContact2 = MsgDBHelper.queryRecentContact(sessionId, sessionTypeEnum);
                    if (recentContact2 != null) {
                        RecentContact2 recentAfterClear = AccountListCodec.resetRecentContact(sessionId, sessionTypeEnum, recentContact2);
                        EventDispatcher.notifyRecentContact(recentAfterClear);
                        LocalConversationImpl conversation = V2LocalConversationCacheHelper.getInstance().updateConversation(recentAfterClear, (MessageImpl) null);
                        if (conversation != null) {
                            LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(conversation));
                        }
                    }
                    ConversationCacheHelper.getInstance().onHistoryCleared(conversationId, false);
                    // The timestamp stays 0 unless the response is a TimedResponse, which supplies
                    // the server's own time.
                    long timestamp = 0L;
                    if (response instanceof TimedResponse) {
                        timestamp = ((TimedResponse) response).getTimestamp();
                    }
                    V2NIMClearHistoryNotification clearHistoryNotification = new ClearHistoryNotificationImpl(
                            v2NIMClearHistoryMessageOption.getConversationId(),
                            timestamp,
                            v2NIMClearHistoryMessageOption.getServerExtension()
                    );
                    EventDispatcher.notifyHistoryCleared(CollectionUtils2.singletonList(clearHistoryNotification));
                }

                // The response's result code is dispatched on both success and failure, so the
                // caller always hears back once per response.
                handler.setResultCode(response.getResultCode()).dispatch();
            }
        };

        // Retry is turned on before the callback is sent, so the request is marked for retry
        // before it is dispatched.
        request.setNeedRetry(true);
        BizDispatcher.getInstance()
                .send(callback);
    }
}
