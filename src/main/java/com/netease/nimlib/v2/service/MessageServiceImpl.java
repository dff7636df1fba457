/*
 * Implements the V2 message service by checking each call's arguments and handing the work to
 * helper singletons and static helpers, with outcomes dispatched through the CallbackHandler
 * returned by getCallbackHandler(). Most asynchronous methods open with checkV2Ready and return at
 * once when it fails, while the two synchronous getters wrap a mode error in a V2NIMSyncResult
 * instead. Message modification, AI regeneration, AI stream stopping and thread history build
 * their own BizRequest and send it through BizDispatcher. Local updates write through MsgDBHelper
 * and then refresh the conversation list, its cache and its notifications. A message filter set
 * here is installed into AccountListCodec and applied to V1 messages after converting them to V2
 * form.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.AccountCache;
import com.netease.nimlib.Config;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.service.MessageDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.QueryThreadTalkHistoryRequest;
import com.netease.nimlib.biz.request.message.ModifyMessageRequest;
import com.netease.nimlib.biz.request.message.SuperTeamModifyMessageRequest;
import com.netease.nimlib.biz.request.message.TeamModifyMessageRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.transfer.upload.UploadManager;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.util.Md5Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.QueryThreadTalkHistoryOption;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIRegenOpType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCloudMessageListOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMThreadMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMModifyMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMUpdateLocalMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMCollectionListResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageListResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMModifyMessageResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContact2;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.conversation.impl.LocalConversationImpl;
import com.netease.nimlib.v2.message.AntispamTypeChecker;
import com.netease.nimlib.v2.getter.CollectionRequests;
import com.netease.nimlib.v2.message.CustomAttachmentParserManager;
import com.netease.nimlib.v2.getter.MessageModifyPacketBuilder;
import com.netease.nimlib.v2.getter.MessageOperations;
import com.netease.nimlib.v2.getter.MessageSender;
import com.netease.nimlib.v2.getter.MessageSender2;
import com.netease.nimlib.v2.message.QuickCommentOperations;
import com.netease.nimlib.v2.getter.ReceiptRequests;
import com.netease.nimlib.v2.getter.V2MessageGetter;
import com.netease.nimlib.v2.getter.V2MessageSearches;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.attachment.impl.LocationAttachment;
import com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl;
import com.netease.nimlib.v2.message.impl2.SendMessageResultImpl;
import com.netease.nimlib.v2.message.impl2.ThreadMessageListResultImpl;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;
import com.netease.nimlib.v2.protocol.request.AIMessageRegenRequest;
import com.netease.nimlib.v2.conversation.request.AIModelStreamCallStopRequest;
import com.netease.share.media.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Relies on BaseV2ServiceRemote for checkV2Ready, checkV2Model, buildV2ModeError,
 * getCallbackHandler, fail and success, which are used throughout; no state of its own is kept
 * apart from the log tag.
 */
public class MessageServiceImpl extends BaseV2ServiceRemote implements V2NIMMessageService {

    /**
     * Used both as the log tag and as the tag argument of the V2 mode checks, so warnings from
     * every method here share one label.
     */
    private static final String TAG = "V2NIMMessageService";

    @Override
    public V2NIMSyncResult<List<V2NIMMessage>> getMessageList(V2NIMMessageListOption v2nimMessageListOption) {
        // A synchronous call has no callback to report on, so a non-null error from
        // buildV2ModeError is logged and returned inside the V2NIMSyncResult, and the getter is
        // never reached.
        V2NIMError error = buildV2ModeError(TAG, "getMessageList");
        if (error != null) {
            Logger.warn(TAG, "getMessageList" + " checkV2ModeValid failed");
            return new V2NIMSyncResult<>(error);
        }
        // The handler is still passed although the call is synchronous; the result comes back as
        // the return value of V2MessageGetter.getMessageList.
        return V2MessageGetter.getInstance().getMessageList(getCallbackHandler(), v2nimMessageListOption);
    }

    @Override
    public void getMessageList(V2NIMMessageListOption v2nimMessageListOption, V2NIMSuccessCallback<List<V2NIMMessage>> v2nimSuccessCallback, V2NIMFailureCallback v2nimFailureCallback) {
        // When the readiness check fails the method returns without calling the getter; the same
        // guard-and-return opens most asynchronous methods below.
        if (!checkV2Ready("getMessageList")) {
            return;
        }
        // The boolean picks the plain list form; getMessageListEx goes through the same
        // getMessages with true, and its success type is a V2NIMMessageListResult rather than a
        // bare list.
        V2MessageGetter.getInstance().getMessages(getCallbackHandler(), v2nimMessageListOption, false);
    }

    @Override
    public V2NIMSyncResult<List<V2NIMMessage>> getMessageListByIds(List<String> list, String s) {
        // Same mode check as the synchronous getMessageList: a failure yields a V2NIMSyncResult
        // holding the error instead of a lookup.
        V2NIMError error = buildV2ModeError(TAG, "getMessageListByIds");
        if (error != null) {
            Logger.warn(TAG, "getMessageListByIds" + " checkV2ModeValid failed");
            return new V2NIMSyncResult<>(error);
        }
        // Both the id list and the second string are passed through unchanged to the synchronous
        // lookup.
        return V2MessageSearches.getMessagesByIdsSync(list, s);
    }

    @Override
    public void getMessageListByIds(List<String> list, V2NIMSuccessCallback<List<V2NIMMessage>> v2nimSuccessCallback, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("getMessageListByIds")) {
            return;
        }
        // The asynchronous form takes only the id list; the lookup reports through the handler.
        V2MessageSearches.getMessagesByIds(getCallbackHandler(), list);
    }

    @Override
    public void getMessageListByRefers(List<V2NIMMessageRefer> list, V2NIMSuccessCallback<List<V2NIMMessage>> v2nimSuccessCallback, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("getMessageListByRefers")) {
            return;
        }
        // Lookup by message references rather than client ids, delegated to the same search
        // helper.
        V2MessageSearches.getMessagesByRefers(getCallbackHandler(), list);
    }

    @Override
    public void getMessageListEx(V2NIMMessageListOption v2nimMessageListOption, V2NIMSuccessCallback<V2NIMMessageListResult> v2nimSuccessCallback, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("getMessageListEx")) {
            return;
        }
        V2MessageGetter.getInstance().getMessages(getCallbackHandler(), v2nimMessageListOption, true);
    }

    @Override
    public void getCloudMessageList(V2NIMCloudMessageListOption v2nimCloudMessageListOption, V2NIMSuccessCallback<V2NIMMessageListResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getMessageListEx")) {
            return;
        }
        // Cloud fetch goes through getCloudMessageList2 on the getter singleton, with the handler
        // carrying the eventual V2NIMMessageListResult.
        V2MessageGetter.getInstance().getCloudMessageList2(getCallbackHandler(), v2nimCloudMessageListOption);
    }

    @Override
    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params, V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback v2nimFailureCallback, V2NIMProgressCallback v2nimProgressCallback) {
        if (!checkV2Ready("sendMessage")) {
            return;
        }
        // The conversation id must pass this check before it is split into a conversation type and
        // a target id below; a failing id ends the call here.
        if (!V2MessageParamChecker.checkConversationId(getCallbackHandler(), conversationId)) {
            return;
        }
        V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(conversationId);
        // params is optional: when null, none of the three config checks run and null is handed on
        // to the sender.
        if (params != null) {
            V2NIMMessageAIConfigParams aiConfigParams = params.getAIConfig();
            // A present but invalid AI config is rejected with INVALID_PARAMETER; an absent one is
            // fine.
            if (aiConfigParams != null && !aiConfigParams.isValid()) {
                getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "aiConfigParams is invalid").dispatch();
                return;
            }
            V2NIMMessageTargetConfig targetConfig = params.getTargetConfig();
            if (targetConfig != null && !targetConfig.isValid()) {
                getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "targetConfig is invalid").dispatch();
                return;
            }
            // Super teams accept only inclusive target configs even when isValid passed. Example:
            // a config with inclusive false in a super-team conversation is rejected here, while
            // the same config in an ordinary team conversation goes on to the sender.
            if (targetConfig != null && !targetConfig.isInclusive() && conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "super team targetConfig inclusive can not be false").dispatch();
                return;
            }
        }
        String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        // The replied-message argument is null because this is a plain send; replyMessage uses the
        // same sender with a replied message and null conversation type and target.
        MessageSender2.getInstance().sendMessage(getCallbackHandler(), message, null, conversationType, targetId, params);
    }

    @Override
    public void replyMessage(V2NIMMessage message, V2NIMMessage repliedMessage, V2NIMSendMessageParams params, V2NIMSuccessCallback<V2NIMSendMessageResult> callback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkV2Ready("replyMessage")) {
            return;
        }
        // Only the replied message is checked here; the message being sent goes to the sender
        // unchecked by this method.
        if (!V2MessageParamChecker.checkMessage(getCallbackHandler(), repliedMessage)) {
            return;
        }
        // Conversation type and target id are left null here; the sender is given repliedMessage
        // alongside the new message.
        MessageSender2.getInstance().sendMessage(getCallbackHandler(), message, repliedMessage, null, null, params);
    }

    @Override
    public void revokeMessage(V2NIMMessage v2nimMessage, V2NIMMessageRevokeParams v2nimMessageRevokeParams, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("revokeMessage")) {
            return;
        }
        // Revocation, with its optional params, is handled entirely by MessageOperations.
        MessageOperations.getInstance().revokeMessage(getCallbackHandler(), v2nimMessage, v2nimMessageRevokeParams);
    }

    @Override
    public void clearHistoryMessage(V2NIMClearHistoryMessageOption v2nimClearHistoryMessageOption, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("clearHistoryMessage")) {
            return;
        }
        // Clearing history is delegated with the option object as given; no argument checks run
        // here.
        MessageOperations.getInstance().clearHistory(getCallbackHandler(), v2nimClearHistoryMessageOption);
    }

    @Override
    public void sendP2PMessageReceipt(V2NIMMessage v2nimMessage, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("sendP2PMessageReceipt")) {
            return;
        }
        // Sends the P2P read receipt for the given message through ReceiptRequests.
        ReceiptRequests.sendPeerReadReceipt(getCallbackHandler(), v2nimMessage);
    }

    @Override
    public void sendTeamMessageReceipts(List<V2NIMMessage> list, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("sendTeamMessageReceipts")) {
            return;
        }
        // Team receipts are sent for the whole list in one delegated call.
        ReceiptRequests.sendTeamMessageReceipts(getCallbackHandler(), list);
    }

    @Override
    public boolean isPeerRead(V2NIMMessage message) {
        if (!checkV2Ready("isPeerRead")) {
            // Returns false when the service is not ready, so a false result can mean either not
            // ready or not read.
            return false;
        }
        return ReceiptRequests.isPeerRead(getCallbackHandler(), message);
    }

    @Override
    public void getP2PMessageReceipt(String conversationId, V2NIMSuccessCallback<V2NIMP2PMessageReadReceipt> success, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("getP2PMessageReceipt")) {
            return;
        }
        // The P2P receipt is fetched by conversation id through getPeerReadTime.
        ReceiptRequests.getPeerReadTime(getCallbackHandler(), conversationId);
    }

    @Override
    public void getTeamMessageReceipts(List<V2NIMMessage> list, V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt>> success, V2NIMFailureCallback v2nimFailureCallback) {
        if (!checkV2Ready("getTeamMessageReceipts")) {
            return;
        }
        // Read receipts for a list of team messages are requested in one delegated call.
        ReceiptRequests.getTeamMessageReceipts(getCallbackHandler(), list);
    }

    @Override
    public void getTeamMessageReceiptDetail(V2NIMMessage message, Set<String> teamMembers, V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("getTeamMessageReceiptDetail")) {
            return;
        }
        // The detail is obtained through sendTeamMessageAck, which also receives the caller's set
        // of team members.
        ReceiptRequests.sendTeamMessageAck(getCallbackHandler(), message, teamMembers);
    }

    @Override
    public void modifyMessage(V2NIMMessage message, V2NIMModifyMessageParams params, V2NIMSuccessCallback<V2NIMModifyMessageResult> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("modifyMessage")) {
            return;
        }
        // Checks run in a fixed order: nulls, sending state, message shape, sender and receiver
        // ids, params validity, P2P ownership, message type, attachment, local existence and
        // finally whether anything changed; the first failure ends the call.
        if (message == null || params == null) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "message or params is null");
            return;
        }
        // Only a message whose sending state is SUCCEEDED can be modified; one that failed or is
        // still sending is rejected before any other check.
        if (message.getSendingState() != V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "can not modify message which is not sent successfully");
            return;
        }
        // The handler is held in a local so the checker, the request and the antispam shield
        // branch below all report through the same instance.
        CallbackHandler callbackHandler = getCallbackHandler();
        // The extra true argument selects the checker's variant for modification; a failing check
        // returns with the checker having handled the report.
        if (!V2MessageParamChecker.checkMessage(callbackHandler, message, true)) {
            return;
        }
        if (TextUtils.isEmpty(message.getSenderId()) || TextUtils.isEmpty(message.getReceiverId())) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "senderId or receiverId is empty");
            return;
        }
        if (!params.isValid()) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is invalid");
            return;
        }
        V2NIMConversationType conversationType = message.getConversationType();
        // In P2P conversations only the current account's own messages may be modified; team and
        // super-team messages are not restricted by sender here.
        if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P && !TextUtils.equals(message.getSenderId(), AccountCache.getAccountId())) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "senderId is invalid");
            return;
        }
        V2NIMMessageType messageType = message.getMessageType();
        // Notification, audio/video call and robot messages cannot be modified at all.
        if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION
                || messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT
                || messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_ROBOT) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "message type is invalid");
            return;
        }
        V2NIMMessageAttachment attachment = params.getAttachment();
        // A replacement attachment is allowed only for location and custom messages; a location
        // one must also be a complete LocationAttachment, while a custom one is accepted as given.
        if (attachment != null) {
            if (messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION && messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "attachment can not be modified for this message type");
                return;
            }
            if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
                if (!(attachment instanceof LocationAttachment)) {
                    fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "messageType is V2NIM_MESSAGE_TYPE_LOCATION but attachment is not V2NIMMessageLocationAttachment");
                    return;
                }
                if (!((LocationAttachment) attachment).isComplete()) {
                    fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "location attachment is invalid");
                    return;
                }
            }
        }
        // A result of 0 from the lookup by client id is taken to mean the message is not in the
        // local database, so the request is not sent.
        long messageId = MsgDBHelper.queryMessageIdByUuid(message.getMessageClientId());
        if (messageId == 0) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "message not exist");
            return;
        }
        // Each field counts as a change only when the params value is non-null and differs from
        // the message's. Example: params text "hi" on a message whose text is "hi", with subtype,
        // attachment and server extension all null, leaves this false and the call fails with
        // "params no changed".
        boolean isNeedModify = false;
        if (params.getSubType() != null && params.getSubType().intValue() != message.getSubType()) {
            isNeedModify = true;
        }
        if (params.getText() != null && !TextUtils.equals(params.getText(), message.getText())) {
            isNeedModify = true;
        }
        // The attachment comparison needs both sides non-null, so giving a new attachment to a
        // message that has none does not by itself count as a change.
        if (attachment != null && message.getAttachment() != null && !TextUtils.equals(attachment.getRaw(), message.getAttachment().getRaw())) {
            isNeedModify = true;
        }
        if (params.getServerExtension() != null && !TextUtils.equals(params.getServerExtension(), message.getServerExtension())) {
            isNeedModify = true;
        }
        if (!isNeedModify) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params no changed");
            return;
        }
        // The request class follows the conversation type: team and super team each have their own
        // subclass, and P2P or any other type uses the base ModifyMessageRequest.
        ModifyMessageRequest request;
        if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            request = new TeamModifyMessageRequest();
        } else if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            request = new SuperTeamModifyMessageRequest();
        } else {
            request = new ModifyMessageRequest();
        }
        // The handler is attached to the request so the server's reply is dispatched through it.
        request.setAsync(true);
        request.setCallbackHandler(callbackHandler);
        LocalAntiSpamResult localAntiSpamResult = null;
        // Local antispam runs only when the params enable it and AntispamTypeChecker supports this
        // message type; otherwise localAntiSpamResult stays null and the text goes out as given.
        if (params.isClientAntispamEnabled() && AntispamTypeChecker.isAntispamSupported(messageType)) {
            localAntiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(params.getText(), params.getClientAntispamReplace());
            Logger.debug(TAG, "modifyMessage " + "checkLocalAntiSpam" + " localAntiSpamResult: " + localAntiSpamResult);
            ClientAntispamResultImpl clientAntispamResult = ClientAntispamResultImpl.fromLocalResult(localAntiSpamResult, params.getText());
            if (clientAntispamResult != null) {
                request.setClientAntispamResult(clientAntispamResult);
                // REPLACE writes the replaced text back into the caller's params object before the
                // packet is built, so the packet carries the replaced text.
                if (clientAntispamResult.getOperateType() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE) {
                    params.setText(clientAntispamResult.getReplacedText());
                } else if (clientAntispamResult.getOperateType() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD) {
                    callbackHandler.setResult(new SendMessageResultImpl(message, "", clientAntispamResult));
                    callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_CLIENT_ANTISPAM.getCode(), "V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD: " + params.getText()).dispatch();
                    return;
                }
            }
        }
        // The packet builder also receives the raw local antispam result, which is null whenever
        // the antispam step was skipped.
        request.setModifyPacket(MessageModifyPacketBuilder.buildModifyPacket(message, params, localAntiSpamResult));
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void regenAIMessage(V2NIMMessage message, V2NIMMessageAIRegenParams regenParams, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("regenAIMessage")) {
            return;
        }
        if (message == null) {
            // A null message is logged and reported as INVALID_PARAMETER before any database
            // lookup.
            Logger.warn(TAG, "regenAIMessage message is null");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "regenAIMessage message is null");
            return;
        }
        // The stored copy is preferred: when the message is in the local database its NIM AI
        // config decides the AI account and stream status, and only otherwise is the passed
        // message's V2 AI config used.
        IMMessageImpl imMessageImpl = MsgDBHelper.queryMessageByUuid(message.getMessageClientId());
        String accountId;
        if (imMessageImpl != null) {
            NIMMessageAIConfig aiConfig = imMessageImpl.getAIConfig();
            if (aiConfig == null) {
                Logger.warn(TAG, "regenAIMessage msg is not AI Message");
                fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "regenAIMessage msg is not AI Message");
                return;
            }
            accountId = aiConfig.getAccountId();
            NIMMessageAIStreamStatus streamStatus = aiConfig.getAIStreamStatus();
            // A stored message whose stream status is placeholder or streaming is rejected with
            // MISUSE rather than INVALID_PARAMETER.
            if (streamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER || streamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_STREAMING) {
                Logger.warn(TAG, "regenAIMessage msg is streaming");
                fail(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), "regenAIMessage msg is streaming");
                return;
            }
        } else {
            Logger.debug(TAG, "regenAIMessage local msg is not exist");
            // Fallback for messages not stored locally: the same two checks run against the
            // caller's own AI config.
            V2NIMMessageAIConfig aiConfig = message.getAIConfig();
            if (aiConfig == null) {
                Logger.warn(TAG, "regenAIMessage msg is not AI Message");
                fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "regenAIMessage msg is not AI Message");
                return;
            }
            accountId = aiConfig.getAccountId();
            V2NIMMessageAIStreamStatus streamStatus = aiConfig.getAIStreamStatus();
            if (streamStatus == V2NIMMessageAIStreamStatus.V2NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER || streamStatus == V2NIMMessageAIStreamStatus.V2NIM_MESSAGE_AI_STREAM_STATUS_STREAMING) {
                Logger.warn(TAG, "regenAIMessage msg is streaming");
                fail(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), "regenAIMessage msg is streaming");
                return;
            }
        }
        // The params checks come after the message checks, so a non-AI message with null params
        // fails on the message check first.
        if (regenParams == null) {
            Logger.warn(TAG, "regenAIMessage params is null");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "regenAIMessage params is null");
            return;
        }
        if (!regenParams.isValid()) {
            Logger.warn(TAG, "regenAIMessage params is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "regenAIMessage params is invalid");
            return;
        }

        String messageClientId = message.getMessageClientId();
        // The delete tag blocks only the UPDATE operation; other operation types still go ahead
        // for a message marked deleted locally.
        if (MsgDBHelper.hasDeleteTag(messageClientId)
                && regenParams.getOperationType() == V2NIMMessageAIRegenOpType.V2NIM_MESSAGE_AI_REGEN_OP_UPDATE
        ) {
            Logger.warn(TAG, "regenAIMessage message is deleted");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), "regenAIMessage message is deleted");
            return;
        }

        String senderId = message.getSenderId();
        String receiverId = message.getReceiverId();
        String msgServerId = message.getMessageServerId();
        long createTime = message.getCreateTime();
        // session type as sent to the server: 1 = P2P, 2 = team, 3 = super team, 0 = other
        int sessionType = 0;
        // Example: a team message sends session type 2, and a conversation type matching none of
        // the three branches keeps 0.
        if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            sessionType = 1;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            sessionType = 2;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            sessionType = 3;
        }
        // The operation type's own integer value is sent unchanged as tag 8.
        int v1OpType = regenParams.getOperationType().getValue();

        V2NIMMessageRefer threadReply = message.getThreadReply();
        // Tags 1 to 8 are always set; tags 9 to 13 carry the thread reply's sender, receiver,
        // create time, server id and client id and are added only when the message has a thread
        // reply.
        PushPacket pushPacket = new PushPacket();
        pushPacket.put(1, senderId);
        pushPacket.put(2, receiverId);
        pushPacket.put(3, accountId);
        pushPacket.put(4, msgServerId);
        pushPacket.put(5, messageClientId);
        pushPacket.put(6, createTime);
        pushPacket.put(7, sessionType);
        pushPacket.put(8, v1OpType);
        if (threadReply != null) {
            pushPacket.put(9, threadReply.getSenderId());
            pushPacket.put(10, threadReply.getReceiverId());
            pushPacket.put(11, threadReply.getCreateTime());
            pushPacket.put(12, threadReply.getMessageServerId());
            pushPacket.put(13, threadReply.getMessageClientId());
        }

        BizRequest request = new AIMessageRegenRequest(pushPacket);
        request.setCallbackHandler(getCallbackHandler());
        // The wrapper runs super.onResponse first and then marks the client id as regenerated only
        // on success; a failed response leaves SessionManager untouched. The wrapper, not the bare
        // request, is what is dispatched.
        BizRequestCallback callback = new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    SessionManager.getInstance().markRegenerated(messageClientId);
                }
            }
        };
        BizDispatcher.getInstance().send(callback);
    }

    @Override
    public void stopAIStreamMessage(V2NIMMessage message, V2NIMMessageAIStreamStopParams stopAIStreamParams, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("stopAIStreamMessage")) {
            return;
        }

        if (message == null) {
            Logger.warn(TAG, "stopAIStreamMessage message is null");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "stopAIStreamMessage message is null");
            return;
        }
        // Unlike regenAIMessage, stopping reads only the passed message's AI config, with no
        // database lookup and no stream status check.
        V2NIMMessageAIConfig aiConfig = message.getAIConfig();
        if (aiConfig == null) {
            Logger.warn(TAG, "stopAIStreamMessage message is not AI Message");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "stopAIStreamMessage message is not AI Message");
            return;
        }
        if (stopAIStreamParams == null) {
            Logger.warn(TAG, "stopAIStreamMessage params is null");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "stopAIStreamMessage params is null");
            return;
        }
        if (!stopAIStreamParams.isValid()) {
            Logger.warn(TAG, "stopAIStreamMessage params is invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "stopAIStreamMessage params is invalid");
            return;
        }

        final String messageClientId = message.getMessageClientId();
        String msgServerId = message.getMessageServerId();
        // session type as sent to the server: 1 = P2P, 2 = team, 3 = super team, 0 = other
        int sessionType = 0;
        if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            sessionType = 1;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            sessionType = 2;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            sessionType = 3;
        }
        String senderId = message.getSenderId();
        String receiverId = message.getReceiverId();
        String accountId = aiConfig.getAccountId();
        int v1OpType = stopAIStreamParams.getOperationType().getValue();
        String stopContent = stopAIStreamParams.getUpdateContent();

        // Tag layout here: 1 server id, 2 client id, 3 session type, 4 sender, 5 receiver, 6 AI
        // account, 7 operation type, 8 update content and 11 create time; tags 9 and 10 are not
        // set.
        PushPacket pushPacket = new PushPacket();
        pushPacket.put(1, msgServerId);
        pushPacket.put(2, messageClientId);
        pushPacket.put(3, sessionType);
        pushPacket.put(4, senderId);
        pushPacket.put(5, receiverId);
        pushPacket.put(6, accountId);
        pushPacket.put(7, v1OpType);
        pushPacket.put(8, stopContent);
        pushPacket.put(11, message.getCreateTime());

        BizRequest request = new AIModelStreamCallStopRequest(pushPacket);
        request.setCallbackHandler(getCallbackHandler());
        // On success the SessionManager calls run in this order: mark stopped, flush pending,
        // remove the stream cache, clear the stream status, then notify. All but the flush are
        // keyed by the client id captured by the anonymous class.
        BizRequestCallback requestCallback = new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    SessionManager.getInstance().markStopped(messageClientId);
                    SessionManager.getInstance().flushPending();
                    SessionManager.getInstance().removeStreamCache(messageClientId);
                    SessionManager.getInstance().clearStreamStatus(messageClientId);
                    SessionManager.getInstance().notifyStreamStopped(messageClientId);
                }
            }
        };
        BizDispatcher.getInstance().send(requestCallback);
    }

    @Override
    public void addCollection(V2NIMAddCollectionParams v2NIMAddCollectionParams, V2NIMSuccessCallback<V2NIMCollection> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("addCollection")) {
            return;
        }
        // Collections are handled by CollectionRequests; this layer adds only the readiness check.
        CollectionRequests.addCollection(getCallbackHandler(), v2NIMAddCollectionParams);
    }

    @Override
    public void removeCollections(List<V2NIMCollection> list, V2NIMSuccessCallback<Integer> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("removeCollections")) {
            return;
        }
        // The whole list is handed over in one delegated call; the Integer success type suggests a
        // count but is produced by the helper.
        CollectionRequests.removeCollections(getCallbackHandler(), list);
    }

    @Override
    public void updateCollectionExtension(V2NIMCollection v2NIMCollection, String s, V2NIMSuccessCallback<V2NIMCollection> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("updateCollectionExtension")) {
            return;
        }
        // The collection and its new extension string are passed through unchanged.
        CollectionRequests.updateCollectionExtension(getCallbackHandler(), v2NIMCollection, s);
    }

    @Override
    public void getCollectionListByOption(V2NIMCollectionOption option, V2NIMSuccessCallback<List<V2NIMCollection>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("getCollectionListByOption")) {
            return;
        }
        // The plain list form goes through fetchCollections.
        CollectionRequests.fetchCollections(getCallbackHandler(), option);
    }

    @Override
    public void getCollectionListExByOption(V2NIMCollectionOption option, V2NIMSuccessCallback<V2NIMCollectionListResult> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("getCollectionListExByOption")) {
            return;
        }
        // The Ex form goes through queryCollectionsReversed, which is a separate path from the
        // plain list form above.
        CollectionRequests.queryCollectionsReversed(getCallbackHandler(), option);
    }

    @Override
    public void voiceToText(V2NIMVoiceToTextParams params, V2NIMSuccessCallback<String> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("voiceToText")) {
            return;
        }
        // Kept in a final local so the upload callback below, which runs after this method
        // returns, dispatches through the same handler.
        final CallbackHandler callbackHandler = getCallbackHandler();

        if (params == null) {
            callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is null").dispatch();
            return;
        }
        // Only negative durations are rejected; a duration of 0 passes.
        if (params.getDuration() < 0) {
            callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "duration is invalid: " + params).dispatch();
            return;
        }
        // A non-empty voice URL takes precedence: conversion starts at once with the params' own
        // sample rate, and the voice path is neither checked nor uploaded.
        if (!TextUtils.isEmpty(params.getVoiceUrl())) {
            MessageDispatcher.dispatchVoiceToText(params.getVoiceUrl(), params.getDuration(), params.getSampleRate(), callbackHandler, true);
            return;
        }
        String voicePath = params.getVoicePath();
        // Without a URL a local path is required, and the file must exist before anything is
        // uploaded.
        if (TextUtils.isEmpty(voicePath)) {
            callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "voicePath is empty: " + voicePath).dispatch();
            return;
        }
        if (!new File(voicePath).exists()) {
            callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "voicePath is not exist: " + voicePath).dispatch();
            return;
        }

        // The sample rate is read from the file when MediaUtils supports its format; otherwise
        // 16000 is assumed, and the params' sample rate is not used on this path.
        final int sampleRate = MediaUtils.isSupported(voicePath) ? MediaUtils.getSampleRate(voicePath) : 16000;

        // The upload passes the path, md5Of of the path, the handler, the scene name and false; on
        // success the returned URL goes into the same dispatch used by the URL branch.
        UploadManager.getInstance().upload(voicePath, Md5Utils.md5Of(voicePath), callbackHandler, params.getSceneName(), false, new UploadCallback<Object>() {

            @Override
            public void onProgress(Object tag, long uploaded, long total) {
            }

            @Override
            public void onSuccess(Object tag, String url) {
                // Uses the sample rate worked out before the upload, not the one in params.
                MessageDispatcher.dispatchVoiceToText(url, params.getDuration(), sampleRate, callbackHandler, true);
            }

            @Override
            public void onFailure(Object tag, int code, HAvailableFCSErrorCode errorMsg, String rawErrorMsg) {
                if (callbackHandler == null) {
                    return;
                }
                // Code 5 or a kInvalidTag error is reported as an invalid scene with
                // INVALID_PARAMETER; any other failure becomes FILE_UPLOAD_FAILED, with the tag,
                // code and both error texts in the message.
                if (code == 5 || errorMsg == HAvailableFCSErrorCode.kInvalidTag) {
                    callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("scene invalid: %s %s %s %s", tag, code, errorMsg, rawErrorMsg)).dispatch();
                } else {
                    callbackHandler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED.getCode(), String.format("upload onFailure: %s %s %s %s", tag, code, errorMsg, rawErrorMsg)).dispatch();
                }
            }

            @Override
            public void onError(Object tag) {
                // Example: onError becomes onFailure with code 400 and null errors; 400 is not 5
                // and null is not kInvalidTag, so the caller receives FILE_UPLOAD_FAILED.
                onFailure(tag, 400, null, null);
            }
        });
    }

    @Override
    public void updateMessageLocalExtension(V2NIMMessage message, String localExtension, V2NIMSuccessCallback<V2NIMMessage> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("updateMessageLocalExtension")) {
            return;
        }
        if (!V2MessageParamChecker.checkMessage(getCallbackHandler(), message)) {
            return;
        }
        // Only null is rejected; an empty string is accepted and stored as the new local
        // extension.
        if (localExtension == null) {
            getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "localExtension is null").dispatch();
            return;
        }
        // The message must exist locally; only the existence of the stored copy is checked, and
        // the update is applied to the caller's object.
        IMMessageImpl imMessageImpl = MsgDBHelper.queryMessageByUuid(message.getMessageClientId());
        if (imMessageImpl == null) {
            getCallbackHandler().setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST).dispatch();
            return;
        }
        // The caller's message must be a MessageImpl, otherwise the cast throws
        // ClassCastException. It is changed in place and returned as the success result.
        MessageImpl messageImpl = (MessageImpl) message;
        messageImpl.setLocalExtension(localExtension);
        // The stored local extension is written from the in-memory object just changed.
        MsgDBHelper.updateMessageLocalExt(messageImpl);
        getCallbackHandler().setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).setResult(messageImpl).dispatch();
    }

    @Override
    public void updateLocalMessage(V2NIMMessage message, V2NIMUpdateLocalMessageParams localMessageParams, V2NIMSuccessCallback<V2NIMMessage> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("updateLocalMessage")) {
            return;
        }
        if (!V2MessageParamChecker.checkMessage(getCallbackHandler(), message)) {
            return;
        }
        // A null or invalid params object is rejected before the database is touched.
        if (localMessageParams == null) {
            getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "localExtension is null").dispatch();
            return;
        }
        if (!localMessageParams.isValid()) {
            getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "localExtension is invalid").dispatch();
            return;
        }

        // Unlike updateMessageLocalExtension, the edits below are applied to the stored copy, not
        // the caller's object; each non-null params field overwrites its stored value and each
        // null field leaves it as it is.
        String messageUuid = message.getMessageClientId();
        IMMessageImpl imMessageImpl = MsgDBHelper.queryMessageByUuid(messageUuid);
        if (imMessageImpl == null) {
            getCallbackHandler().setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST).dispatch();
            return;
        }
        // 本地消息更新
        Integer subType = localMessageParams.getSubType();
        if (subType != null) {
            imMessageImpl.setSubtype(subType);
        }
        String text = localMessageParams.getText();
        if (text != null) {
            imMessageImpl.setContent(text);
        }
        V2NIMMessageAttachment attachment = localMessageParams.getAttachment();
        // A null attachment or one whose raw string is null leaves the stored attachment string
        // unchanged.
        String attachmentRaw = attachment == null ? null : attachment.getRaw();
        if (attachmentRaw != null) {
            imMessageImpl.setAttachStr(attachmentRaw);
        }
        String localExt = localMessageParams.getLocalExtension();
        if (localExt != null) {
            imMessageImpl.setLocalExtensionStr(localExt);
        }
        V2NIMMessageSendingState messageStatus = localMessageParams.getSendingState();
        // Any non-null state maps to one of two V1 statuses: SUCCEEDED to success, and every other
        // state to fail.
        if (messageStatus != null) {
            imMessageImpl.setStatus(messageStatus == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED ? MsgStatusEnum.success : MsgStatusEnum.fail);
        }

        // The stored copy is saved first and then converted, so the success result is a new
        // MessageImpl built from the database copy, not the object the caller passed in.
        MsgDBHelper.insertOrUpdateMessage(imMessageImpl, true);
        MessageImpl messageImpl = SessionTypeConverter.toV2Message(imMessageImpl);
        // 如果要修改的消息是会话列表中的最后一条消息，需要同时修改会话列表与缓存中的信息
        IMMessageImpl latestMessageImpl = MsgDBHelper.queryLatestSessionUpdateMessage(imMessageImpl.getSessionId(), imMessageImpl.getSessionType().getValue());
        // Conversation views are refreshed only when the updated message is the latest
        // session-updating message of its session, matched by client id against that message's
        // uuid.
        if (latestMessageImpl != null && messageImpl.getMessageClientId().equals(latestMessageImpl.getUuid())) {
            // The recent contact is rebuilt from the updated message and dispatched as a V1 event
            // before the local-conversation step.
            RecentContact2 recentContact2 = AccountListCodec.buildRecentContact(imMessageImpl);
            // V1会话回调
            EventDispatcher.dispatch(recentContact2);
            // Local conversations are refreshed only when they are enabled in Config; a new recent
            // contact raises a created notice, an existing one a changed notice with a single-item
            // list.
            if (recentContact2 != null && Config.isLocalConversationEnabled()) {
                LocalConversationImpl localConversation = V2LocalConversationCacheHelper.getInstance().buildConversation(recentContact2, latestMessageImpl);
                if (localConversation != null) {
                    if (recentContact2.isNew()) {
                        LocalConversationNotificationCenter.notifyConversationCreated(localConversation);
                    } else {
                        LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(localConversation));
                    }
                }
            }
            // 更新缓存
            ConversationCacheHelper.getInstance().updateConversationByV1Message(messageImpl, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);
        }
        // Success is reported whether or not the conversation refresh above ran.
        getCallbackHandler().setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).setResult(messageImpl).dispatch();
    }

    @Override
    public void getThreadMessageList(V2NIMThreadMessageListOption option, V2NIMSuccessCallback<V2NIMThreadMessageListResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getThreadMessageList")) {
            return;
        }
        CallbackHandler handler = getCallbackHandler();
        // A null option and an invalid option each end the call with INVALID_PARAMETER before the
        // message reference is read.
        if (option == null) {
            handler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "threadMessageListOption is null").dispatch();
            return;
        }
        if (!option.isValid()) {
            handler.setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "threadMessageListOption is invalid").dispatch();
            return;
        }
        V2NIMMessageRefer messageRefer = option.getMessageRefer();

        // The key is built from the thread root reference; its server id string goes through
        // LongUtils.parseLong with 0L as the fallback, and the conversation type is turned into
        // the V1 session type.
        MessageKey messageKey = new MessageKey(
                V2NIMConversationIdUtil.sessionTypeV1(messageRefer.getConversationType()),
                messageRefer.getSenderId(),
                messageRefer.getReceiverId(),
                messageRefer.getCreateTime(),
                LongUtils.parseLong(messageRefer.getMessageServerId(), 0L),
                messageRefer.getMessageClientId()
        );
        QueryThreadTalkHistoryOption queryOption = new QueryThreadTalkHistoryOption();
        queryOption.setFromTime(option.getBeginTime());
        queryOption.setToTime(option.getEndTime());
        queryOption.setLimit(option.getLimit());
        // DESC maps to QUERY_OLD, and any other direction to QUERY_NEW.
        queryOption.setDirection(option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC ? QueryDirectionEnum.QUERY_OLD : QueryDirectionEnum.QUERY_NEW);
        // The excluded server id gets the same 0L fallback as the key's server id.
        queryOption.setExcludeMessageServerId(LongUtils.parseLong(option.getExcludeMessageServerId(), 0L));
        // Persist is always set for thread history requested through this method.
        queryOption.setPersist(true);

        // Sent as an async request carrying the handler, so the server's reply is dispatched
        // through it.
        BizRequest request = new QueryThreadTalkHistoryRequest(messageKey, queryOption);
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void getQuickCommentList(List<V2NIMMessage> list, V2NIMSuccessCallback<Map<String, List<V2NIMMessageQuickComment>>> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("getQuickCommentList")) {
            return;
        }
        // Quick comments for the whole message list are fetched in one delegated call.
        QuickCommentOperations.getQuickCommentList(getCallbackHandler(), list);
    }

    @Override
    public void addQuickComment(V2NIMMessage message, long index, String type, V2NIMMessageQuickCommentPushConfig pushConfig, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("addQuickComment")) {
            return;
        }
        // The index, type and push config are passed through to QuickCommentOperations without
        // checks here.
        QuickCommentOperations.addQuickComment(getCallbackHandler(), message, index, type, pushConfig);
    }

    @Override
    public void removeQuickComment(V2NIMMessageRefer message, long index, String type, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("removeQuickComment")) {
            return;
        }
        // Removal takes a message reference rather than a full message, with the same index and
        // type.
        QuickCommentOperations.removeQuickComment(getCallbackHandler(), message, index, type);
    }

    @Override
    public void pinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("pinMessage")) {
            return;
        }
        // Every pin-related method delegates to the MessageSender singleton, passing the handler
        // and the server extension where there is one.
        MessageSender.getInstance().sendMessage(getCallbackHandler(), message, serverExtension);
    }

    @Override
    public void unpinMessage(V2NIMMessageRefer message, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("unpinMessage")) {
            return;
        }
        // Takes a message reference and the server extension, delegated to
        // MessageSender.clearConversationUnread.
        MessageSender.getInstance().clearConversationUnread(getCallbackHandler(), message, serverExtension);
    }

    @Override
    public void updatePinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("updatePinMessage")) {
            return;
        }
        // Updating a pin passes the full message and its new server extension.
        MessageSender.getInstance().updatePin(getCallbackHandler(), message, serverExtension);
    }

    @Override
    public void getPinnedMessageList(String conversationId, V2NIMSuccessCallback<List<V2NIMMessagePin>> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("getPinnedMessageList")) {
            return;
        }
        // The pinned list is requested by conversation id through the two-argument
        // MessageSender.sendMessage.
        MessageSender.getInstance().sendMessage(getCallbackHandler(), conversationId);
    }

    @Override
    public void addMessageListener(V2NIMMessageListener listener) {
        // Listener registration has no readiness check and works in any mode.
        EventDispatcher.addListener(listener);
    }

    @Override
    public void removeMessageListener(V2NIMMessageListener listener) {
        EventDispatcher.removeListener(listener);
    }

    @Override
    public void setMessageFilter(V2NIMMessageFilter filter) {
        // Uses checkV2Model instead of checkV2Ready; on failure it logs and returns, and there is
        // no callback to report to.
        if (!checkV2Model(TAG, "setMessageFilter")) {
            Logger.warn(TAG, "setMessageFilter" + " checkV2ModeValid failed");
            return;
        }
        // A null filter clears the one installed in AccountListCodec; any other replaces the
        // previous filter with a lambda bound to this one.
        if (filter == null) {
            AccountListCodec.setMessageFilter(null);
        } else {
            AccountListCodec.setMessageFilter(message -> shouldIgnoreMessage(filter, message));
        }
    }

    /**
     * Converts the V1 message to V2 before asking the filter. Any exception, including a failed
     * cast to IMMessageImpl or one thrown by the filter, is logged and yields false, so the
     * message is kept.
     */
    private static boolean shouldIgnoreMessage(V2NIMMessageFilter filter, IMMessage message) {
        try {
            return filter.shouldIgnore(SessionTypeConverter.toV2Message((IMMessageImpl) message));
        } catch (Exception e) {
            Logger.warn(TAG, "setMessageFilter error: " + e.getMessage());
        }
        return false;
    }

    @Override
    public void cancelMessageAttachmentUpload(V2NIMMessage message, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // Gated by checkV2Model like setMessageFilter; a failed check logs and returns without
        // dispatching through the handler here.
        if (!checkV2Model(TAG, "cancelMessageAttachmentUpload")) {
            Logger.warn(TAG, "cancelMessageAttachmentUpload" + " checkV2ModeValid failed");
            return;
        }
        // Cancellation is a static call on MessageSender2 that takes the handler and the message
        // whose upload is cancelled.
        MessageSender2.cancelUpload(getCallbackHandler(), message);
    }
    @Override
    public void registerCustomAttachmentParser(V2NIMMessageCustomAttachmentParser parser) {
        // Parser registration and removal skip every readiness check and go straight to the
        // CustomAttachmentParserManager singleton.
        CustomAttachmentParserManager.getInstance().register(parser);
    }

    @Override
    public void unregisterCustomAttachmentParser(V2NIMMessageCustomAttachmentParser parser) {
        CustomAttachmentParserManager.getInstance().unregister(parser);
    }

    @Override
    public void searchLocalMessages(V2NIMMessageSearchExParams searchParams, V2NIMSuccessCallback<V2NIMMessageSearchResult> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("searchLocalMessages")) {
            return;
        }
        // Local search takes the Ex params type and reports a V2NIMMessageSearchResult through the
        // handler.
        V2MessageSearches.searchLocalMessages(getCallbackHandler(), searchParams);
    }

    @Override
    public void searchCloudMessages(V2NIMMessageSearchParams requestParams, V2NIMSuccessCallback<List<V2NIMMessage>> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("searchCloudMessages")) {
            return;
        }
        // The plain cloud search takes V2NIMMessageSearchParams and its success type is a bare
        // list; the Ex variant below takes the Ex params and returns a search result object.
        V2MessageSearches.searchMessages(getCallbackHandler(), requestParams);
    }

    @Override
    public void searchCloudMessagesEx(V2NIMMessageSearchExParams requestParams, V2NIMSuccessCallback<V2NIMMessageSearchResult> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("searchCloudMessagesEx")) {
            return;
        }
        V2MessageSearches.searchMessagesEx(getCallbackHandler(), requestParams);
    }

    @Override
    public void deleteMessage(V2NIMMessage message, String serverExtension, boolean onlyDeleteLocal, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("deleteMessage")) {
            return;
        }
        // Local-only deletion, or a message with no server id, goes to deleteMessage. Example:
        // onlyDeleteLocal false with an empty server id still takes the local path, and only a
        // message with a server id reaches markRead.
        if (onlyDeleteLocal) {
            MessageOperations.getInstance().deleteMessage(getCallbackHandler(), message, serverExtension);
        } else if (message != null && TextUtils.isEmpty(message.getMessageServerId())) {
            MessageOperations.getInstance().deleteMessage(getCallbackHandler(), message, serverExtension);
        } else {
            MessageOperations.getInstance().markRead(getCallbackHandler(), message, serverExtension);
        }
    }

    @Override
    public void deleteMessages(List<V2NIMMessage> list, String serverExtension, boolean onlyDeleteLocal, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("deleteMessages")) {
            return;
        }
        // A null or empty list is rejected before branching; the single-message form has no such
        // check.
        if (CollectionUtils2.isNullOrEmpty(list)) {
            getCallbackHandler().setCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "List<V2NIMMessage> messages is empty: " + list).dispatch();
            return;
        }
        // Unlike deleteMessage, there is no server-id test here: with onlyDeleteLocal false the
        // whole list goes to markRead.
        if (onlyDeleteLocal) {
            MessageOperations.getInstance().deleteMessages(getCallbackHandler(), list, serverExtension);
        } else {
            MessageOperations.getInstance().markRead(getCallbackHandler(), list, serverExtension);
        }
    }

    @Override
    public void insertMessageToLocal(V2NIMMessage message, String conversationId, String senderId, long time, V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("insertMessageToLocal")) {
            return;
        }
        // The message, conversation id, sender id and time are handed to
        // MessageSender2.receiveMessage unchanged.
        MessageSender2.receiveMessage(getCallbackHandler(), message, conversationId, senderId, time);
    }

    @Override
    public void getLocalThreadMessageList(V2NIMMessageRefer messageRefer, V2NIMSuccessCallback<V2NIMThreadMessageListResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getLocalThreadMessageList")) {
            return;
        }
        // The reference must pass ConversationMessageInfo.isValid before any of its fields are
        // read.
        if (!ConversationMessageInfo.isValid(messageRefer)) {
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "messageRefer is null");
            return;
        }

        // The root is looked up in the local database by client id; a null here is handled by the
        // rebuild step further down.
        V2NIMMessage rootMessage = SessionTypeConverter.toV2Message(MsgDBHelper.queryMessageByUuid(messageRefer.getMessageClientId()));

        // With no local replies the result carries a count of 0, a last update time of 0 and an
        // empty list.
        V2NIMMessage latestReplyMessage = null;
        int totalCount = 0;
        long totalLastUpdateTime = 0L;
        List<V2NIMMessage> list = new ArrayList<>();
        // 查找线内消息列表
        V2NIMConversationType conversationType = messageRefer.getConversationType();
        String conversationId = messageRefer.getConversationId();

        // Replies are found by the root's client id together with the conversation's target id and
        // V1 session type.
        List<IMMessageImpl> replyMessages = MsgDBHelper.queryReplyMsgList(messageRefer.getMessageClientId(),
                V2NIMConversationIdUtil.conversationTargetId(conversationId),
                V2NIMConversationIdUtil.sessionTypeV1(conversationType));
        if (replyMessages != null && !replyMessages.isEmpty()) {
            for (IMMessageImpl replyMessage : replyMessages) {
                V2NIMMessage message = SessionTypeConverter.toV2Message(replyMessage);
                list.add(message);

                // Set only once, so this ends up as the first element of the returned list.
                if (latestReplyMessage == null) {
                    latestReplyMessage = message;
                }
            }
            // The count is the number of replies found, and the time is the create time of the
            // list's last element. Example: replies created at 100, 200 and 300 in that order give
            // a count of 3, a time of 300 and a first reply created at 100.
            totalCount = replyMessages.size();
            // 回复中最后一条消息的创建时间
            totalLastUpdateTime = list.get(totalCount - 1).getCreateTime();
        }

        // 根消息为空，需要转换

        if (rootMessage == null) {
            // With no stored root, a root is rebuilt from the first reply's thread root when
            // replies exist, or else from the reference itself, which gives only the fields it
            // carries.
            if (latestReplyMessage != null) {
                // 本地如果存在回复消息，需要基于第一条回复消息的thread_root信息，生成根消息
                rootMessage = ConversationMessageInfo.toMessage(latestReplyMessage.getThreadRoot());
            } else {
                // 本地不存在回复消息，用messageRefer生成一个不完整的消息
                rootMessage = ConversationMessageInfo.toMessage(messageRefer);
            }
        }

        // Reported through the inherited success helper rather than the handler; the list may be
        // empty while the root is always set by this point.
        success(new ThreadMessageListResultImpl(rootMessage, totalLastUpdateTime, totalCount, list));
    }
}
