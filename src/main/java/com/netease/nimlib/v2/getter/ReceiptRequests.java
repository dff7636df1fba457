/*
 * Handles read receipts. For one-to-one chats it sends a receipt, looks up the peer's read time
 * and tells whether the peer has read a message, the last two answered from MessageReceiptCache
 * without a network call. For team and super team chats it queries and sends receipts and sends
 * message acks. Each entry point validates its input first and reports failure by finishing the
 * callback with an error code. Team operations are refused outright while
 * SDKOptions.enableTeamMsgAck is false. Batch team operations accept messages from exactly one
 * conversation.
 */
package com.netease.nimlib.v2.getter;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.helper.MessageReceiptHelper;
import com.netease.nimlib.biz.helper.TeamMessageAckHelper;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.receipt.GetTeamMessageReceiptsRequest;
import com.netease.nimlib.biz.request.receipt.SendTeamMessageReceiptsRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.receipt.GetTeamMessageReceiptsResponse;
import com.netease.nimlib.biz.response.receipt.SendTeamMessageReceiptsResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MessageReceiptCache;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.message.impl.ConversationReadTimeImpl;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.service.V2MessageParamChecker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReceiptRequests {

    /**
     * Accepts only one-to-one messages that were received from another account. Sending is
     * delegated to MessageReceiptHelper.sendP2PReadReceipt, keyed by the message's session id.
     */
    public static void sendPeerReadReceipt(CallbackHandler callback, V2NIMMessage message) {
        if (!V2MessageParamChecker.checkMessage(callback, message)) {
            return;
        }

        MessageImpl msg = (MessageImpl) message;

        if (message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "ConversationType invalid: " + message.getConversationType()).finish();
            return;
        }
        // A message whose sender is the current account is rejected with INVALID_PARAMETER.
        if (TextUtils.equals(Account.getAccount(), message.getSenderId())) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("senderId invalid: %s %s", Account.getAccount(), message)).finish();
            return;
        }

        MessageReceiptHelper.sendP2PReadReceipt(callback, msg.getSessionId(), msg, true);
    }

    public static void getTeamMessageReceipts(CallbackHandler callback, List<V2NIMMessage> messages) {
        // The feature gate is checked before the messages, so a disabled SDK reports ILLEGAL_STATE
        // even for invalid input.
        if (!Config.getSdkOptions().enableTeamMsgAck) {
            Logger.logMessage("team msg ack is disabled");
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(), "SDKOptions.enableTeamMsgAck false").finish();
            return;
        }

        if (!V2MessageParamChecker.checkMessages(callback, messages)) {
            return;
        }
        // Distinct conversation ids are collected here. The check that exactly one was used comes
        // after the loop.
        Set<String> conversationIds = new HashSet<>();
        for (V2NIMMessage message : messages) {
            if (message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                    && message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + message).finish();
                return;
            }
            // Receipts can be queried only for team messages the current account sent itself. The
            // first message that breaks either rule ends the call.
            if (!TextUtils.equals(message.getSenderId(), Account.getAccount())) {
                callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("message is not from self: %s %s", message, Account.getAccount())).finish();
                return;
            }
            conversationIds.add(message.getConversationId());
        }


        // The check requires exactly one distinct id. For example, messages from two teams give
        // size 2 and finish with MISUSE.
        if (conversationIds.size() != 1) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), "allow only one conversationId: " + CollectionUtils2.joinAsString(messages)).finish();
            return;

        }

        // Each message is cast to MessageImpl and passed on as a MessageInfo.
        // TeamMessageAckHelper.toAckQueryList turns these into the entries the request carries.
        List messageInfos = TeamMessageAckHelper.toAckQueryList(CollectionUtils2.mapToList(messages, new CollectionUtils2.Transformer<V2NIMMessage, MessageInfo>() {
            @Override
            public MessageInfo transform(V2NIMMessage o) {
                return (MessageImpl) o;
            }
        }));

        Logger.d("V2NIMReceipts", "getTeamMessageReceipts, size=" + messageInfos.size());
        GetTeamMessageReceiptsRequest request = new GetTeamMessageReceiptsRequest(messageInfos);
        // The caller's callback is not attached to the request. The anonymous BizRequestCallback
        // finishes it instead, once the response arrives.
        BizDispatcher.getInstance().sendWithCallback(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                if (response.isSuccess()) {
                    GetTeamMessageReceiptsResponse getTeamReceiptResponse = (GetTeamMessageReceiptsResponse) response;

                    List<Object> acks = new ArrayList<>();
                    // When ack infos are present, each one is converted twice: into a team read
                    // receipt for the caller's result, and into a TeamMessageReceipt that is
                    // broadcast through EventDispatcher with false as the second argument. A null
                    // ack list leaves the result as an empty list and broadcasts nothing.
                    if (getTeamReceiptResponse.getAckInfos() != null) {
                        for (TeamMsgAckInfo ackInfo : getTeamReceiptResponse.getAckInfos()) {
                            acks.add(SessionTypeConverter.toTeamReadReceipt(ackInfo));
                        }
                        List<TeamMessageReceipt> teamMessageReceipts = new ArrayList<>(getTeamReceiptResponse.getAckInfos().size());
                        for (TeamMsgAckInfo msgAck : getTeamReceiptResponse.getAckInfos()) {
                            teamMessageReceipts.add(new TeamMessageReceipt(msgAck));
                        }

                        EventDispatcher.notifyTeamMessageReceipts(teamMessageReceipts, false);
                    }

                    callback.setResult(acks).finish();
                } else {
                    Logger.d("V2NIMReceipts", "getTeamMessageReceipts failed, code=" + response.getStatusCode());
                    // On failure, the server status code is passed through with no result.
                    callback.setCode(response.getStatusCode()).finish();
                }
            }
        });
    }


    /**
     * Answers from the local MessageReceiptCache only. Validation requires a one-to-one
     * conversation id with a non-empty target id that passes isConversationIdValid.
     */
    public static void getPeerReadTime(CallbackHandler callback, String conversationId) {
        if (!V2MessageParamChecker.checkConversationId(callback, conversationId)) {
            return;
        }
        //只支持P2P的已读回执
        V2NIMConversationType finalConversationType = V2NIMConversationIdUtil.conversationType(conversationId);
        V2NIMConversationType p2p = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
        if (finalConversationType != p2p) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "conversationType is invalid: " + conversationId).finish();
            return;
        }
        // The target id doubles as the session id, which keys the receipt cache.
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);

        if (TextUtils.isEmpty(sessionId)) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "sessionId is invalid: " + conversationId).finish();
            return;
        }
        if (!V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "conversationId is invalid: " + conversationId).finish();
            return;
        }
        long ackTime = MessageReceiptCache.getInstance().getReadTime(sessionId);

        ConversationReadTimeImpl readTime = null;
        // A cached time that is not positive is reported as 0. In both branches the conversation
        // id is rebuilt from the session id and the P2P type.
        if (ackTime > 0) {
            readTime = new ConversationReadTimeImpl(V2NIMConversationIdUtil.conversationId(sessionId, p2p), ackTime);
        } else {
            readTime = new ConversationReadTimeImpl(V2NIMConversationIdUtil.conversationId(sessionId, p2p), 0);
        }

        callback.setResult(readTime).finish();
    }

    /**
     * Returns its answer directly. Validation passes a null callback to the checker and turns
     * every failure into false, logging the other failures.
     */
    public static boolean isPeerRead(CallbackHandler callback, V2NIMMessage message) {
        if (!V2MessageParamChecker.checkMessage(null, message)) {
            return false;
        }
        // Only the current account's own one-to-one messages can be asked about. Any other message
        // returns false.
        if (!TextUtils.equals(message.getSenderId(), Account.getAccount())) {
            Logger.e("V2NIMReceipts", String.format("isPeerRead  %s equals %s", message.getSenderId(), Account.getAccount()));
            return false;
        }

        if (V2NIMConversationIdUtil.conversationType(message.getConversationId()) != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            Logger.e("V2NIMReceipts", "conversationType is invalid: " + message);
            return false;
        }

        String sessionId = V2NIMConversationIdUtil.conversationTargetId(message.getConversationId());
        if (TextUtils.isEmpty(sessionId)) {
            Logger.e("V2NIMReceipts", "Message has no sessionId: " + message);
            return false;
        }

        // A message counts as read when the cached peer read time is positive and not earlier than
        // the message's create time. For example, with readTime 1000, a message created at 900 or
        // 1000 is read, and one created at 1200 is not.
        long readTime = MessageReceiptCache.getInstance().getReadTime(sessionId);
        boolean isRead = readTime > 0;
        if (isRead && readTime < message.getCreateTime()) {
            isRead = false;
        }

        return isRead;
    }

    /**
     * For team messages received from other accounts. It sends receipts in one request, after
     * removing messages whose status already shows a receipt was sent.
     */
    public static void sendTeamMessageReceipts(CallbackHandler callback, List<V2NIMMessage> messages) {
        if (!Config.getSdkOptions().enableTeamMsgAck) {
            Logger.logMessage("team msg ack is disabled");
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(), "SDKOptions.enableTeamMsgAck false").finish();
            return;
        }

        if (!V2MessageParamChecker.checkMessages(callback, messages)) {
            return;
        }

        // drop messages whose read receipt has already been sent
        CollectionUtils2.removeIf(messages, v2NIMMessage -> isReadReceiptSent(v2NIMMessage));

        // If every message was filtered out, the callback succeeds with a null result and nothing
        // is sent.
        if (CollectionUtils2.isNullOrEmpty(messages)) {
            callback.setResult(null).finish();
            return;
        }

        Set<String> conversationIds = new HashSet<>();
        for (V2NIMMessage message : messages) {

            if (message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                    && message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + message).finish();
                return;
            }
            // Here the sender must not be the current account, the reverse of
            // getTeamMessageReceipts.
            if (TextUtils.equals(message.getSenderId(), Account.getAccount())) {
                callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("message is from self: %s %s", message, Account.getAccount())).finish();
                return;
            }

            conversationIds.add(message.getConversationId());

            // The loop stops as soon as a second conversation appears, and the call finishes with
            // MISUSE.
            if (conversationIds.size() >= 2) {
                callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), "more than one conversation").finish();
                return;
            }
        }

        Logger.logMessage("send team message receipts request, size=" + messages.size());

        // Each message becomes a pair of its team target id and its V1 server id.
        List<Pair<String, Long>> pairs = new ArrayList<>();
        for (V2NIMMessage message : messages) {
            pairs.add(new Pair<>(V2NIMConversationIdUtil.conversationTargetId(message.getConversationId()), ((MessageImpl) message).getServerIdV1()));
        }
        BizRequest request = new SendTeamMessageReceiptsRequest(pairs);
        request.setFromV2(true);
        // Both response branches finish the callback with the response status code and no result.
        BizDispatcher.getInstance().sendWithCallback(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                if (response.isSuccess()) {
                    Set<String> sentClientIds = new HashSet<>();
                    List<MessageImpl> sentMessages = new ArrayList<>();
                    Set<String> acks = ((SendTeamMessageReceiptsResponse) response).getClientIds();
                    // A null client-id set from the response is treated as empty.
                    acks = acks == null ? new HashSet<String>() : acks;
                    for (V2NIMMessage message : messages) {
                        if (acks.contains(message.getMessageClientId())) {
                            sentMessages.add((MessageImpl) message);
                        } else {
                            sentClientIds.add(message.getMessageClientId());
                            ((MessageImpl) message).setReadReceiptSent(true);
                        }
                    }
                    MsgDBHelper.markHasSendTeamMsgAck(new ArrayList<>(sentClientIds));

                    callback.setCode(response.getStatusCode()).finish();
                } else {
                    callback.setCode(response.getStatusCode()).finish();
                }
            }
        });
    }

    /**
     * A message with no status counts as not yet sent.
     */
    private static Boolean isReadReceiptSent(V2NIMMessage message) {
        V2NIMMessageStatus messageStatus = message.getMessageStatus();
        return messageStatus != null && messageStatus.getReadReceiptSent();
    }

    /**
     * Sends an ack for a team or super team message sent by the current account. It checks the
     * feature gate, the message, the conversation type, the sender and whether the message needs
     * an ack, in that order.
     */
    public static void sendTeamMessageAck(CallbackHandler callback, V2NIMMessage message, Set<String> recipients) {
        if (!Config.getSdkOptions().enableTeamMsgAck) {
            Logger.logMessage("team msg ack is disabled");
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(), "SDKOptions.enableTeamMsgAck false").finish();
            return;
        }

        if (!V2MessageParamChecker.checkMessage(callback, message)) {
            return;
        }

        if (message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                && message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + message).finish();
            return;
        }
        if (!TextUtils.equals(message.getSenderId(), Account.getAccount())) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("message is not from self: %s %s", message, Account.getAccount())).finish();
            return;
        }
        MessageImpl msg = (MessageImpl) message;
        // A message that does not need an ack finishes with ILLEGAL_STATE rather than
        // INVALID_PARAMETER.
        if (!msg.needMsgAck()) {
            Logger.logMessage("msg is null or ack not needed or session type is not team");
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(), "needMsgAck false").finish();
            return;
        }

        // Whether recipients is null or empty is passed as its own flag, alongside the set itself.
        TeamMessageAckHelper.sendTeamMessageAck(callback, msg, CollectionUtils2.isNullOrEmpty(recipients), recipients, true);
    }

}
