/*
 * Sends outgoing messages and inserts messages straight into local storage, and keeps the
 * database, caches and listeners in step for both. sendMessage checks its input, can run a client
 * antispam check, copies the send params onto the message and writes the local record. It then
 * updates the recent contact and conversation caches, and either uploads a file attachment first
 * (uploadAttachment, then uploadFile) or sends at once through dispatchSend, which builds a
 * PushPacket with buildPacket and queues a request on BizDispatcher. receiveMessage stores a
 * message without any network step and fires the same kinds of notifications. SessionManager holds
 * the shared state: the set of sending client ids and the upload tasks keyed by client id, which
 * cancelUpload looks up.
 */
package com.netease.nimlib.v2.getter;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.d.session.P2PSendRequest;
import com.netease.nimlib.biz.d.session.SendTask;
import com.netease.nimlib.biz.d.session.SuperTeamSendRequest;
import com.netease.nimlib.biz.d.session.TeamSendRequest;
import com.netease.nimlib.biz.task.Priority;
import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.transfer.upload.UploadManager;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.push.DeviceHelper;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.report.MessageReporter;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.ContactCache;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.MsgDBHelperUtils;
import com.netease.nimlib.session.RecentContact2;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.session.TimeConsumingStatistics;
import com.netease.nimlib.session.TimeSync;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.JsonHelper;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.util.Md5Utils;
import com.netease.nimlib.util.storage.MediaType2;
import com.netease.nimlib.util.storage.MediaUtils;
import com.netease.nimlib.v2.attachment.impl.FileAttachment;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.conversation.impl.LocalConversationImpl;
import com.netease.nimlib.v2.database.MessageConverter;
import com.netease.nimlib.v2.send.MessageStatusStore;
import com.netease.nimlib.v2.service2.ProgressAware;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl;
import com.netease.nimlib.v2.message.impl2.SendMessageResultImpl;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;
import com.netease.nimlib.v2.service.V2MessageParamChecker;
import com.netease.nimlib.v2.transfer.AiProtocolTransfer;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class MessageSender2 {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    private static volatile MessageSender2 instance;

    /**
     * Builds the packet first, then picks the request class from the conversation type. Team and
     * super-team requests are stored in a P2PSendRequest variable, so they must be subclasses of
     * it. An unknown type finishes the handler with an invalid-parameter error and sends nothing.
     * Called straight from sendMessage when there is nothing to upload, and from the upload
     * onSuccess callback once the attachment URL is set.
     */
    private static void dispatchSend(MessageImpl message, MessageImpl replyMessage, V2NIMConversationType conversationType, String targetId, boolean conversationFlag, LocalAntiSpamResult localAntiSpamResult, CallbackHandler callbackHandler) {
        PushPacket packet = buildPacket(message, replyMessage, conversationType, targetId, conversationFlag, localAntiSpamResult);
        P2PSendRequest request = null;
        if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            request = new P2PSendRequest();
        } else if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            request = new TeamSendRequest();
        } else if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM){
            request = new SuperTeamSendRequest();
        } else {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversation type:" + conversationType).finish();
            return;
        }
        // The request reports back through callbackHandler, so the caller's result and error come
        // from the request and not from this method.
        request.setCallback(callbackHandler);
        request.setPayload(packet);
        request.setRetryable(true);
        BizDispatcher.getInstance().send(new SendTask(request, Priority.SEND_MESSAGE));
    }

    /**
     * Returns false when there is nothing to upload: the attachment is not a FileAttachment, or it
     * already has a URL. In that case the caller sends at once. Returns true once an upload has
     * started; the actual send then happens later in onSuccess. Throws IllegalArgumentException
     * when local checks on the file fail.
     */
    private static boolean uploadAttachment(MessageImpl message, MessageImpl replyMessage, V2NIMConversationType conversationType, String targetId, boolean conversationFlag, LocalAntiSpamResult localAntiSpamResult,  CallbackHandler callbackHandler) {
        V2NIMMessageAttachment attachment = message.getAttachment();
        if (!(attachment instanceof FileAttachment)) {
            return false;
        }
        FileAttachment fileAttachment = (FileAttachment) attachment;
        if (!TextUtils.isEmpty(fileAttachment.getUrl())) { // 已经是上传完成后构造的消息附件
            return false;
        }
        File file = new File(fileAttachment.getPath());
        // Missing files and size or MD5 mismatches throw instead of reporting through
        // callbackHandler. sendMessage catches the exception and marks the already written
        // message as failed.
        if (!file.exists()) {
            String msg = String.format("the file not exists: %s", fileAttachment.getPath());
            Logger.error("core", msg);
            throw new IllegalArgumentException(msg);
        }
        // A stored size of 0 skips this check. Otherwise it must match the file exactly: a
        // declared 2048 against a 2000-byte file throws.
        if (fileAttachment.getSize() != 0 && fileAttachment.getSize() != file.length()) { // 长度校验
            String msg = String.format("the size of file attachment is invalid: %s -> %s", fileAttachment.getSize(), file.length());
            Logger.error("core", msg);
            throw new IllegalArgumentException(msg);
        }
        // The MD5 is always computed, even when none is stored, so it can be filled in below and
        // then used by calculateMd5 to build the file's local path.
        String md5 = Md5Utils.getFileMd5(fileAttachment.getPath());
        if (!TextUtils.isEmpty(fileAttachment.getMd5()) && !TextUtils.equals(fileAttachment.getMd5(), md5)) { // 非空的情况下才进行md5校验
            String msg = String.format("the md5 of file attachment is invalid: %s -> %s", fileAttachment.getMd5(), md5);
            Logger.error("core", msg);
            throw new IllegalArgumentException(msg);
        }
        if (TextUtils.isEmpty(fileAttachment.getMd5())) {
            fileAttachment.setMd5(md5);
        }
        // Both the legacy attach status and the V2 upload state are set before the upload starts,
        // so the UPLOADING notification in sendMessage matches the message object.
        message.setAttachStatus(AttachStatusEnum.transferring);
        fileAttachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING);
        // 拷贝到以 md5 命名的本地路径
        calculateMd5(fileAttachment);
        // callbackHandler is passed as the upload tag. The anonymous callback here runs after
        // uploadFile's own callback has updated storage.
        uploadFile(message, fileAttachment, callbackHandler, new UploadCallback<Object>() {

            // State for this one upload. It starts at -1, so the first progress report, even 0%,
            // is always posted.
            private int lastPercent = -1;

            @Override
            public void onProgress(Object tag, long p, long t) {
                // Progress is only forwarded when the handler carries a progress callback. Other
                // handlers get no progress at all.
                if (callbackHandler instanceof ProgressAware) {
                    final V2NIMProgressCallback callback = ((ProgressAware) callbackHandler).getProgressCallback();
                    if (callback == null) {
                        return;
                    }
                    // Float division, then truncation: p=512 of t=2048 gives 25, and p=511 also
                    // gives 24. With t=0 the float result is NaN (when p is 0) or infinity, which
                    // the int cast turns into 0 or Integer.MAX_VALUE.
                    final int percent = (int) (p * 100F / t);
                    // Repeated chunks within the same whole percent are dropped, so the UI thread
                    // gets at most one post per percent step.
                    if (percent == lastPercent) {
                        return;
                    }
                    lastPercent = percent;
                    // The user's progress callback always runs on the UI thread, never on the
                    // upload thread.
                    UiThread.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(percent);
                                }
                            }, callbackHandler
                    );
                }
            }

            @Override
            public void onSuccess(Object tag, String url) { // 文件上传成功
                // By now uploadFile has stored the URL on the attachment, so the packet built
                // inside dispatchSend carries the uploaded attachment.
                dispatchSend(message, replyMessage, conversationType, targetId, conversationFlag, localAntiSpamResult, callbackHandler);
            }

            @Override
            public void onFailure(Object tag, int code, HAvailableFCSErrorCode errorCode, String rid) { // 文件上传失败
                int errCode;
                String errMsg;
                // Raw code 5 or kInvalidTag maps to invalid parameter. Every other failure maps to
                // file-upload-failed.
                if (code == 5 || errorCode == HAvailableFCSErrorCode.kInvalidTag) {
                    errCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode();
                    errMsg = String.format("scene invalid: %s %s %s %s", tag, code, errorCode, rid);
                } else {
                    errCode = V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED.getCode();
                    errMsg = String.format("upload onFailure: %s %s %s %s", tag, code, errorCode, rid);
                }
                // The raw upload code is stored on the record and the message, while the handler
                // gets the mapped V2 code. uploadFile has already marked the record failed before
                // this runs.
                MessageConverter.updateErrorCode(message.getMessageClientId(), code);
                message.setErrorCodeOfMessageStatus(code);
                if(callbackHandler != null) {
                    callbackHandler.setError(errCode, errMsg).finish();
                }
            }

            @Override
            public void onCanceled(Object tag) { // 取消上传
                // On cancel the same cancelled code is both stored on the record and reported to
                // the handler.
                int errCode = V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode();
                MessageConverter.updateErrorCode(message.getMessageClientId(), errCode);
                message.setErrorCodeOfMessageStatus(errCode);
                if(callbackHandler != null) {
                    callbackHandler.setError(errCode, "onCanceled: " + tag).finish();
                }
            }

        });

        return true;
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and null is
     * checked again inside the lock so only one instance is ever built.
     */
    public static MessageSender2 getInstance() {
        if (instance == null) {
            synchronized (MessageSender2.class) {
                if (instance == null) {
                    instance = new MessageSender2();
                }
            }
        }
        return instance;
    }

    private MessageSender2() {
    }

    /**
     * Order: validate, reject messages already sent or still uploading, run client antispam, link
     * the reply thread, copy params, write the record, update contacts and conversations, then
     * upload or dispatch. Each early exit finishes callbackHandler exactly once before returning.
     */
    public void sendMessage(CallbackHandler callbackHandler,
                            V2NIMMessage message,
                            V2NIMMessage replyMessage,
                            V2NIMConversationType conversationType,
                            String conversationTarget,
                            V2NIMSendMessageParams sendMessageParams) {
        // Without a reply message, the conversation type and target are checked. With one, the
        // message pair is checked instead, and the type and target are later taken from the reply
        // message.
        if (replyMessage == null) {
            if (!checkConversationParams(callbackHandler, message, conversationType, conversationTarget)) {
                return;
            }
        } else {
            if (!checkMessagePair(callbackHandler, message, replyMessage)) {
                return;
            }
        }
        // A server id on the object means it was already sent. The database lookup below also
        // catches a resend of a stored message whose in-memory copy has no server id.
        if (!TextUtils.isEmpty(message.getMessageServerId())) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), "messageServerId is not empty: " + message);
            callbackHandler.finish();
            return;
        }
        String messageServerId = MsgDBHelper.queryServerIdByUuid(message.getMessageClientId());
        if (!TextUtils.isEmpty(messageServerId)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(),
                    "messageServerId in db is not empty: " + message);
            callbackHandler.finish();
            return;
        }
        // 检查该消息附件是否正在上传，避免重复上传
        if (message.getAttachment() instanceof V2NIMMessageFileAttachment &&
                SessionManager.getInstance().isUploading(message.getMessageClientId())) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_ALREADY_EXIST.getCode(), "message is uploading: " + message);
            callbackHandler.finish();
            return;
        }
        // A null params object falls back to a default built by the builder, so later code can
        // read its getters without null checks.
        if(sendMessageParams == null) {
            Logger.info("V2MessageSender", "sendMessage sendMessageParams is null, use default");
            sendMessageParams = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder().build();
        }
        MessageImpl replyMessageImpl = null;
        // When replying, the reply's conversation type and session id replace the passed
        // arguments, so the reply stays in the same conversation as the message it answers.
        if(replyMessage instanceof MessageImpl) {
            replyMessageImpl = (MessageImpl) replyMessage;
            conversationType = replyMessageImpl.getConversationType();
            conversationTarget = replyMessageImpl.getSessionId();
        }

        // 1. 对需要检测的消息类型，进行本地反垃圾检测
        LocalAntiSpamResult localAntiSpamResult = null;
        // Assumes every sent message is a MessageImpl. Any other implementation fails here with
        // ClassCastException.
        MessageImpl localMessage = (MessageImpl) message;
        // The check only runs when enabled in params and supported for the message type. A null
        // converted result means no action, and the message goes out as is.
        if (sendMessageParams.isClientAntispamEnabled() && AntispamTypeChecker.isSupported(localMessage.getMessageType())) {
            localAntiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getText(), sendMessageParams.getClientAntispamReplace());
            ClientAntispamResultImpl clientAntispamResult = ClientAntispamResultImpl.fromLocalResult(localAntiSpamResult, message.getText());
            if (clientAntispamResult != null) {
                // The message is recorded as pending with its antispam result before either action
                // is applied.
                PendingMessageCache.getInstance().addPending(message, clientAntispamResult);
                // Replace swaps in the replaced text and continues with the normal send. Other
                // operate types also continue; only the server-shield operator changes the packet,
                // in buildPacket.
                if (clientAntispamResult.getOperateType() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE) {
                    // 替换内容，直接发送
                    localMessage.setText(clientAntispamResult.getReplacedText());
                } else if (clientAntispamResult.getOperateType() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD) {
                    // 屏蔽该消息，本地记为发送失败，并回调反垃圾错误
                    localMessage.setSenderId(Account.getAccount());
                    // The shielded message is still stored, using the target as both receiver and
                    // session, the same way as the normal path below.
                    boolean result = saveMessageToDb(conversationType,
                            conversationTarget,
                            conversationTarget,
                            localMessage);
                    localMessage.setStatus(MsgStatusEnum.fail);
                    MessageConverter.saveMessage(localMessage, result);
                    // Listeners get SENDING and then FAILED in order, so the blocked message first
                    // appears and is then marked failed.
                    MessageStatusStore.updateSendingState(localMessage.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING);
                    EventDispatcher.notifyMessageChanged(localMessage, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING, null);
                    int code = V2NIMErrorCode.V2NIM_ERROR_CODE_CLIENT_ANTISPAM.getCode(); // 本地反垃圾消息客户端屏蔽
                    MessageConverter.updateErrorCode(localMessage.getMessageClientId(), code);
                    MessageStatusStore.updateSendingState(localMessage.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
                    EventDispatcher.notifyMessageChanged(localMessage, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, null);
                    localMessage.setErrorCodeOfMessageStatus(code);
                    // 返回前进行回调
                    callbackHandler.setResult(new SendMessageResultImpl(message, "", clientAntispamResult));
                    callbackHandler.setError(code, "V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD: " + message.getText());
                    callbackHandler.finish();
                    
                    return;
                }

            }
        }

        // 构造replyMessage
        if (replyMessageImpl != null) {
            // threadReply is always the replied message. threadRoot is that message's own root if
            // it has one, otherwise the replied message itself. Replying to B inside a thread
            // rooted at A gives root A; replying to A with no root also gives root A.
            localMessage.setThreadReply(
                ConversationMessageInfo.fromLegacy((MessageInfo) replyMessageImpl));

            if (replyMessageImpl.getThreadRoot() == null) {
                localMessage.setThreadRoot(
                    ConversationMessageInfo.fromLegacy((MessageInfo) replyMessageImpl));
            } else {
                localMessage.setThreadRoot(replyMessageImpl.getThreadRoot());
            }
        }

        // 构造 参数配置
        boolean lastMessageUpdate = false;
        if(sendMessageParams.getMessageConfig() != null) {
            lastMessageUpdate = sendMessageParams.getMessageConfig().isLastMessageUpdateEnabled();
            localMessage.setMessageConfig(sendMessageParams.getMessageConfig());
        }
        if(sendMessageParams.getAntispamConfig() != null) {
            localMessage.setAntispamConfig(sendMessageParams.getAntispamConfig());
        }
        if(sendMessageParams.getPushConfig() != null) { // 推送配置
            localMessage.setPushConfig(sendMessageParams.getPushConfig());
        }
        if(sendMessageParams.getRobotConfig() != null) { // 机器人配置
            localMessage.setRobotConfig(sendMessageParams.getRobotConfig());
        }
        if(sendMessageParams.getRouteConfig() != null) { // 路由配置
            localMessage.setRouteConfig(sendMessageParams.getRouteConfig());
        }
        if(sendMessageParams.getAIConfig() != null) { // AI 配置
            localMessage.setAIConfigParams(sendMessageParams.getAIConfig());
        }
        // The target config is copied here and then cleared on the message once buildPacket has
        // written it.
        if (sendMessageParams.getTargetConfig() != null) {
            localMessage.setTargetConfig(sendMessageParams.getTargetConfig());
        }

        // The sender is always the logged-in account, whatever the caller set.
        localMessage.setSenderId(Account.getAccount());

        // 2. 写数据库
        boolean result = saveMessageToDb(conversationType, conversationTarget, conversationTarget, localMessage);
        String immessageClientId = localMessage.getMessageClientId();
        // The record is written with fail status. The live SENDING state is kept separately in
        // MessageStatusStore.
        localMessage.setStatus(MsgStatusEnum.fail);
        MessageConverter.saveMessage(localMessage, result);
        MessageStatusStore.updateSendingState(localMessage.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING);

        Logger.info("V2MessageSender", "before send msg, uuid=" + immessageClientId);
        // 3. 构造 contact
        RecentContact2 recentContact2
                = AccountListCodec.createRecentContact(localMessage);
        // Registers the client id as sending. The catch block below and the upload failure and
        // cancel handlers in uploadFile remove it.
        SessionManager.getInstance().addSendingMessage(message.getMessageClientId());
        // With last-message update on, the contact is pushed with sending status. Without it,
        // listeners only hear about a contact that was newly created.
        if (lastMessageUpdate) {
            recentContact2.setMsgStatus(MsgStatusEnum.sending);
            EventDispatcher.notifyRecentContact(recentContact2);
        } else {
            if (recentContact2.isNew()) {
                EventDispatcher.notifyRecentContact(recentContact2);
            }
        }

        // The conversation gets this message as its latest only when last-message update is on.
        // Created is fired for a new contact; changed is fired only when last-message update is
        // on.
        if(Config.isLocalConversationEnabled()) {
            LocalConversationImpl localConversationImpl = V2LocalConversationCacheHelper.getInstance().buildConversation(recentContact2, lastMessageUpdate ? localMessage : null);
            if (localConversationImpl != null) {
                if (recentContact2.isNew()) {
                    LocalConversationNotificationCenter.notifyConversationCreated(localConversationImpl);
                } else if(lastMessageUpdate){
                    LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(localConversationImpl));
                }
            }
        }

        // 发消息时由客户端自行填充最后一条消息
        ConversationCacheHelper.getInstance().updateLastMessage(localMessage, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);

        // 4. 开始上传
        MessageReporter.getInstance().onSendStart(localMessage, SystemClock.elapsedRealtime());
        // True when an upload was started and the send is deferred to the upload callbacks.
        boolean uploading;
        try {
            uploading = MessageSender2.uploadAttachment(localMessage, replyMessageImpl, conversationType, conversationTarget, result, localAntiSpamResult, callbackHandler);
        } catch (IllegalArgumentException e) {
            int code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode();
            SessionManager.getInstance().removeSendingMessage(localMessage.getMessageClientId());
            MessageConverter.updateErrorCode(localMessage.getMessageClientId(), code);
            localMessage.setErrorCodeOfMessageStatus(code);
            MessageStatusStore.updateSendingState(localMessage.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
            EventDispatcher.notifyMessageChanged(localMessage, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, null);
            ConversationCacheHelper.getInstance().updateLastMessage(localMessage, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);
            callbackHandler.setError(code, e.getMessage()).finish();
            return;
        }
        // While uploading, listeners see SENDING together with UPLOADING. Otherwise they see
        // SENDING only and the packet goes out at once.
        if (uploading) {
            EventDispatcher.notifyMessageChanged(localMessage, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING, V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING);
        } else {
            EventDispatcher.notifyMessageChanged(localMessage, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING, null);
            // 5. 开始发送
            MessageSender2.dispatchSend(localMessage, replyMessageImpl, conversationType, conversationTarget, result, localAntiSpamResult, callbackHandler);
        }
    }

    /**
     * Writes a message into local storage as already succeeded, with no network send. The
     * conversation type and target come from the conversation id. The message object is changed in
     * place, and it becomes the handler's result.
     */
    public static void receiveMessage(CallbackHandler callbackHandler, V2NIMMessage message, String sessionId, String senderId, long createTime) {
        if (!V2MessageParamChecker.checkMessage(callbackHandler, message)) {
            return;
        }
        if (!V2MessageParamChecker.checkConversationId(callbackHandler, sessionId)) {
            return;
        }
        V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(sessionId);
        String sessionTarget = V2NIMConversationIdUtil.conversationTargetId(sessionId);
        String conversationTarget = sessionTarget;
        // An empty sender means the current account. In P2P, a sender other than the current
        // account must equal the conversation target, or the call is rejected. With conversation
        // target "u1" and sender "u1", the receiver becomes the own account and the session stays
        // "u1"; sender "u2" is rejected.
        if(TextUtils.isEmpty(senderId)) {
            senderId = Account.getAccount();
        } else {
            // 检查一下conversationType&senderId是否正常
            if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P &&
                    !TextUtils.equals(Account.getAccount(), senderId)) {
                if(!TextUtils.equals(conversationTarget, senderId)) {
                    callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "sender is invalid: " + senderId).finish();
                    return;
                }
                // 对方发来的消息，接收方为自己
                conversationTarget = Account.getAccount();
            }
        }
        MessageImpl messageImpl = (MessageImpl) message;
        messageImpl.setSenderId(senderId);
        // Create time, by priority: the argument when positive, else the message's existing time
        // when positive, else the current server time.
        if (createTime > 0) {
            messageImpl.setCreateTime(createTime);
        } else if (messageImpl.getCreateTime() <= 0) {
            messageImpl.setCreateTime(ServerTimeUtil.getServerTime());
        }
        // A client id is generated when missing, because saveMessageToDb looks up existing records
        // by client id.
        if (TextUtils.isEmpty(message.getMessageClientId())) {
            messageImpl.setMessageClientId(LongUtils.generateId());
        }
        // sessionTarget stays the session id while conversationTarget may have been switched to
        // the own account above. saveMessageToDb also sets the direction to Out.
        boolean exist = saveMessageToDb(conversationType, conversationTarget, sessionTarget, messageImpl);
        messageImpl.setStatus(MsgStatusEnum.success);
        // A record with the same client id makes the call finish with RESOURCE_ALREADY_EXIST, and
        // nothing is written.
        if (exist) {
            // 消息已存在
            callbackHandler.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_ALREADY_EXIST).finish();
            return;
        }
        // 发送者没有备注和缓存名称时，尝试补全名称缓存
        String account = messageImpl.getSessionId(); // 联系人
        SessionTypeEnum sessionType = messageImpl.getConversationTypeV1();
        String name = messageImpl.getSenderId(); // 谁发的消息

        String alias = FriendAliasHelper.getAlias(name);
        // The alias takes precedence over the cached name. A lookup only happens when both are
        // empty and the sender is not the current account, and a non-empty result is then saved to
        // the name cache.
        if (TextUtils.isEmpty(!TextUtils.isEmpty(alias) ? alias : ContactCache.getInstance().getCachedName(account, sessionType, name))
                && name != null && !name.equals(Account.getAccount())) {
            String nick = ContactCache.getInstance().queryName(account, sessionType, name);
            if (!TextUtils.isEmpty(nick)) {
                ContactCache.getInstance().saveName(account, sessionType, name, nick, true);
            }
        }

        // exist is always false here, since the duplicate case returned above. A false return
        // means the database write failed.
        if (MessageConverter.saveMessage(messageImpl, exist)) {
            boolean changed = AccountListCodec.isRecentChanged(messageImpl, true);
            RecentContact2 rc = AccountListCodec.buildRecentContact(messageImpl, changed ? 1 : 0, true);
            EventDispatcher.notifyRecentContact(rc);
            if (rc != null && Config.isLocalConversationEnabled()) {
                LocalConversationImpl localConversationImpl = null;
                // If this message is now the contact's recent message, the conversation is rebuilt
                // from it. If the contact changed for an older message, the latest stored message
                // is queried and used instead. Otherwise no conversation event fires.
                if(messageImpl.getMessageClientId().equals(rc.getRecentMessageId())) {
                    // 非老消息，尝试update
                    localConversationImpl = V2LocalConversationCacheHelper.getInstance().buildConversation(rc, messageImpl);
                } else if(changed) {
                    // 老消息，可能触发最新消息回溯
                    IMMessageImpl latestMessage = MsgDBHelper.queryLatestSessionUpdateMessage(rc.getContactId(), rc.getSessionType().getValue());
                    localConversationImpl = V2LocalConversationCacheHelper.getInstance().buildConversation(rc, latestMessage);
                }
                if (localConversationImpl != null) {
                    if (rc.isNew()) {
                        LocalConversationNotificationCenter.notifyConversationCreated(localConversationImpl);
                    } else {
                        LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(localConversationImpl));
                    }
                }
            }
            // The cache, listeners and handler are updated only after the write succeeds, so a
            // failed write never reports success.
            ConversationCacheHelper.getInstance().updateLastMessage(messageImpl, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL);
            EventDispatcher.notifyMessageChanged(messageImpl, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED, null);
            callbackHandler.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).setResult(messageImpl).finish();

        } else {
            // The in-memory status is set to fail so listeners and the object agree with the
            // failed write.
            messageImpl.setStatus(MsgStatusEnum.fail);
            EventDispatcher.notifyMessageChanged(messageImpl, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, null);
            callbackHandler.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_DATABASE_WRITE_FAILED).finish();
        }

    }

    /**
     * @return 消息是否已存在
     */
    private static boolean saveMessageToDb(V2NIMConversationType conversationType, String receiverId, String sessionId, MessageImpl message) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setReceiverId(receiverId);
        message.setSessionId(sessionId);
        message.setConversationType(conversationType);
        long id = MsgDBHelper.queryMessageIdByUuid(message.getMessageClientId());
        message.setMessageId(id);
        return id > 0;
    }

    /**
     * Checks run in order and the first failure finishes the handler. A null or UNKNOWN type is
     * rejected, and so is an empty receiver.
     */
    private boolean checkConversationParams(CallbackHandler callbackHandler, V2NIMMessage message, V2NIMConversationType conversationType, String receiverId) {
        if (!V2MessageParamChecker.checkMessage(callbackHandler, message)) {
            return false;
        }
        if (conversationType == null || conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + conversationType).finish();
            return false;
        }
        if (TextUtils.isEmpty(receiverId)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid receiverId: " + receiverId).finish();
            return false;
        }
        return true;
    }

    /**
     * Short-circuits: the reply message is not checked when the message itself fails. The two
     * checks differ only in their first boolean argument.
     */
    private boolean checkMessagePair(CallbackHandler callbackHandler, V2NIMMessage message, V2NIMMessage replyMessage) {
        return V2MessageParamChecker.checkMessage(callbackHandler, message, false, true) && V2MessageParamChecker.checkMessage(callbackHandler, replyMessage, true, true);
    }

    /**
     * Copies the message into numbered packet fields. Optional values are only written when
     * present, while most flags are always written as 1 or 0. It also clears the message's target
     * config, so building a second time leaves the target fields out.
     */
    private static PushPacket buildPacket(MessageImpl message, MessageImpl replyMessage, V2NIMConversationType conversationType, String targetId, boolean conversationFlag, LocalAntiSpamResult localAntiSpamResult) {
        PushPacket packet = new PushPacket();
        packet.put(1, targetId); // 会话id
        packet.put(9, message.getText());
        packet.put(11, message.getMessageClientId());
        packet.put(8, message.getMessageType().getValue());
        if (message.getSubType() > 0) {
            packet.put(41, message.getSubType());
        }
        // The device id is added only when the receiver is the current account.
        if (message.getReceiverId().equals(Account.getAccount())) {
            packet.put(5, DeviceHelper.getDeviceId());
        }
        packet.put(13, conversationFlag ? 1 : 0);
        // Session validity is sent only when enabled and the synced value is not negative.
        if (Account.isSessionValidityEnabled()) {
            long sessionValidity = TimeSync.getInstance().getSessionValidity();
            if (sessionValidity >= 0) {
                packet.put(14, sessionValidity);
            }
        }
        if (message.getMessageConfig().isReadReceiptEnabled()) { // 有已读回执标识的消息，设置第26个字段
            packet.put(26, 1);
        }
        if (!TextUtils.isEmpty(message.getServerExtension())) {
            packet.put(15, message.getServerExtension());
        }
        // Written on every message, even when the callback extension is empty.
        packet.put(40, message.getCallbackExtension()); // 回调扩展字段
        V2NIMMessageAttachment attachment = message.getAttachment();
        if (attachment != null) {
            // File attachments go through toRaw(true), so an uploaded URL is included. Every other
            // attachment uses getRaw.
            packet.put(10, attachment instanceof FileAttachment ? ((FileAttachment) attachment).toRaw(true) : attachment.getRaw()); // 设置附件
        }
        // When push is off, fields 107, 110 and 20 are still written as 0, and the push text and
        // account fields are left out.
        if (message.getPushConfig().isPushEnabled()) {
            packet.put(107, 1);
            if (!TextUtils.isEmpty(message.getPushConfig().getPushContent())) { // 推送文案
                packet.put(17, message.getPushConfig().getPushContent());
            }
            if (!TextUtils.isEmpty(message.getPushConfig().getPushPayload())) { // 推送富文本数据
                packet.put(16, message.getPushConfig().getPushPayload());
            }
            packet.put(110, message.getPushConfig().isPushNickEnabled() ? 1 : 0);
            packet.put(20, message.getPushConfig().isForcePush() ? 1 : 0);
            if (!TextUtils.isEmpty(message.getPushConfig().getForcePushContent())) { // 强推文案
                packet.put(19, message.getPushConfig().getForcePushContent());
            }
            List<String> pushIds = message.getPushConfig().getForcePushAccountIds();
            // A null account list is replaced by the fixed marker string. A non-null list is
            // joined by AccountListCodec.
            packet.put(18, pushIds == null ? "#%@all@%#" : AccountListCodec.joinAccounts(pushIds)); // pushto; @all 使用特殊字符串
        } else {
            packet.put(107, 0);
            packet.put(110, 0);
            packet.put(20, 0);
        }
        packet.put(100, message.getMessageConfig().isHistoryEnabled() ? 1 : 0);
        packet.put(101, message.getMessageConfig().isRoamingEnabled() ? 1 : 0);
        packet.put(102, message.getMessageConfig().isOnlineSyncEnabled() ? 1 : 0);
        packet.put(108, message.getMessageConfig().isOfflineEnabled() ? 1 : 0);
        packet.put(109, message.getMessageConfig().isUnreadEnabled() ? 1 : 0);
        packet.put(28, message.getMessageConfig().isLastMessageUpdateEnabled() ? 1 : 0);
        // Route fields are only written when a route config exists. Field 43 is written whether or
        // not routing is enabled.
        if (message.getRouteConfig() != null) {
            if (message.getRouteConfig().isRouteEnabled()) {
                packet.put(105, 1);
            } else {
                packet.put(105, 0);
            }
            packet.put(43, message.getRouteConfig().getRouteEnvironment());
        }

        // With antispam on, field 21 records whether a custom message is present, and field 22
        // carries it. Fields 42 and 44 are written whether or not antispam is on.
        if (message.getAntispamConfig() != null) {
            if (message.getAntispamConfig().isAntispamEnabled()) {
                packet.put(25, 1);
                if(!TextUtils.isEmpty(message.getAntispamConfig().getAntispamCustomMessage())) {
                    packet.put(21, 1);
                    packet.put(22, message.getAntispamConfig().getAntispamCustomMessage());
                } else {
                    packet.put(21, 0);
                }

                if (!TextUtils.isEmpty(message.getAntispamConfig().getAntispamBusinessId())) {
                    packet.put(23, message.getAntispamConfig().getAntispamBusinessId());
                }
            } else {
                packet.put(25, 0);
            }
            packet.put(42, message.getAntispamConfig().getAntispamCheating());
            packet.put(44, message.getAntispamConfig().getAntispamExtension());
        }

        // Only the server-shield operator from the local check sets 1. No local result, or a
        // replace result, gives 0.
        if (localAntiSpamResult != null && localAntiSpamResult.getOperator() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD.getValue()) {
            packet.put(24, 1);
        } else {
            packet.put(24, 0);
        }

        V2NIMMessageRobotConfig robotConfig = message.getRobotConfig();
        if (robotConfig != null) {
            packet.put(47, robotConfig.getFunction());
            packet.put(48, robotConfig.getTopic());
            packet.put(49, robotConfig.getCustomContent());
            packet.put(50, robotConfig.getAccountId());
        }

        // 如果耗时统计不为空，且耗时统计消息有效，则增加耗时统计字段
        TimeConsumingStatistics timeConsumingStatistics = message.getTimeConsumingStatistics();
        // Stats are sent only when the total duration is positive.
        if (timeConsumingStatistics != null && timeConsumingStatistics.getTotalDuration() > 0) {
            packet.put(46, timeConsumingStatistics.toJson().toString());
        }

        // Fields 29–33 are the replied message. Fields 34–38 are its thread root when that root
        // has a receiver id, otherwise the replied message again, the same rule sendMessage uses
        // for threadRoot.
        if(replyMessage != null) { // 回复消息
            packet.put(29, replyMessage.getSenderId());
            packet.put(30, replyMessage.getReceiverId());
            packet.put(31, replyMessage.getCreateTime());
            packet.put(32, replyMessage.getMessageServerId());
            packet.put(33, replyMessage.getMessageClientId());

            // 子区
            if (replyMessage.getThreadRoot() != null
                && !TextUtils.isEmpty(replyMessage.getThreadRoot().getReceiverId())) {
                V2NIMMessageRefer threadRoot = replyMessage.getThreadRoot();
                packet.put(34, threadRoot.getSenderId());
                packet.put(35, threadRoot.getReceiverId());
                packet.put(36, threadRoot.getCreateTime());
                packet.put(37, threadRoot.getMessageServerId());
                packet.put(38, threadRoot.getMessageClientId());
            } else {
                // 子区挂主消息
                packet.put(34, replyMessage.getSenderId());
                packet.put(35, replyMessage.getReceiverId());
                packet.put(36, replyMessage.getCreateTime());
                packet.put(37, replyMessage.getMessageServerId());
                packet.put(38, replyMessage.getMessageClientId());
            }
        }

        V2NIMMessageAIConfigParams configParams = message.getAIConfigParams();
        if(configParams != null) {
            packet.put(56, configParams.getAccountId());
            V2NIMAIModelCallContent aiContent = configParams.getContent();
            // 文本消息未设置content时，用消息文本构造content
            if(aiContent == null && message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
               aiContent = new V2NIMAIModelCallContent(message.getText(), 0);
            }
            packet.put(57, AiProtocolTransfer.contentToJson(aiContent)); // content
            packet.put(58,  AiProtocolTransfer.messagesToJson(configParams.getMessages()));
            packet.put(59, configParams.getPromptVariables());
            packet.put(60, AiProtocolTransfer.modelConfigToJson(configParams.getModelConfigParams()));
            packet.put(65, configParams.isAIStream() ? 1 : 0);
        }

        V2NIMMessageTargetConfig targetConfig = message.getTargetConfig();
        if(targetConfig != null) {
            // These flags are written as 1 or 2, not 1 or 0.
            packet.put(155, targetConfig.isInclusive() ? 1 : 2);
            packet.put(154, JsonHelper.listToJsonString(targetConfig.getReceiverIds()));
            packet.put(156, targetConfig.isNewMemberVisible() ? 1 : 2);
            // 组包后清除定向配置
            message.setTargetConfig(null);
        }
        return packet;
    }

    /**
     * Starts the upload and registers the task under the client id so cancelUpload can find it.
     * Each outcome first cleans up SessionManager and the upload report, then updates the message,
     * the attachment and the database, notifies listeners, and only after that forwards to the
     * callback.
     */
    private static void uploadFile(final MessageImpl message, FileAttachment attachment, Object tag, final UploadCallback<Object> callback) {
        final SessionManager sessionManager = SessionManager.getInstance();
        final String uuid = message.getMessageClientId();
        MessageReporter.getInstance().onUploadStart(message);
        final UploadManager.UploadTask task = UploadManager.getInstance().upload(attachment, tag, new UploadCallback<Object>() {
            @Override
            public void onProgress(Object tag, long p, long t) {
                if (callback != null) {
                    callback.onProgress(tag, p, t);
                }
            }

            @Override
            public void onSuccess(Object tag, String url) {
                // Adds a createTime query parameter, using '&' when the URL already has a query.
                // "x/f" becomes "x/f?createTime=T", and "x/f?a=1" becomes "x/f?a=1&createTime=T".
                // The amended URL is what gets stored and forwarded.
                String thumb_url = url;
                thumb_url += url.contains("?") ? "&" : "?";
                thumb_url += "createTime=";
                thumb_url += AsyncUtils.currentTime();

                // Removed first, so cancelUpload can no longer find a task that has already
                // finished.
                sessionManager.removeUploadTask(uuid);
                MessageReporter.getInstance().onUploadEnd(message);
                attachment.setUrl(thumb_url);
                attachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED);
                message.setAttachStatus(AttachStatusEnum.transferred);
                message.setAttachment(attachment);
                // Storage is only updated when the database is open. The transaction writes the
                // attachment and the attach status together or not at all. The in-memory message
                // is updated either way.
                if (MsgDBHelperUtils.isDBOpen()) {
                    Database db = MsgDBHelperUtils.database();
                    db.beginTransaction();
                    try {
                        MessageConverter.updateAttachment(message.getMessageClientId(), attachment);
                        MsgDBHelper.updateAttachStatus(message.getMessageClientId(), AttachStatusEnum.transferred.getValue());
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                // The sending state is null here: only the upload state changes, and sending goes
                // on in the forwarded onSuccess.
                EventDispatcher.notifyMessageChanged(message, null, V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED);
                if (callback != null) {
                    callback.onSuccess(tag, thumb_url);
                }
            }

            @Override
            public void onFailure(Object tag, int code, HAvailableFCSErrorCode errorCode, String rid) {
                sessionManager.removeUploadTask(uuid);
                MessageReporter.getInstance().onUploadEnd(message);
                // Unlike success, failure also unregisters the sending id, because no send
                // follows.
                sessionManager.removeSendingMessage(uuid);
                message.setStatus(MsgStatusEnum.fail);
                attachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED);
                // The sending state, attach status, message status and attachment are all written
                // in one transaction.
                if (MsgDBHelperUtils.isDBOpen()) {
                    Database db = MsgDBHelperUtils.database();
                    db.beginTransaction();
                    try {
                        MessageStatusStore.updateSendingState(message.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
                        MsgDBHelper.updateAttachStatus(message.getMessageClientId(), AttachStatusEnum.fail.getValue());
                        MessageConverter.updateStatus(message.getMessageClientId(), MsgStatusEnum.fail);
                        MessageConverter.updateAttachment(message.getMessageClientId(), attachment);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                EventDispatcher.notifyMessageChanged(message, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED);
                ConversationCacheHelper.getInstance().updateLastMessage(message, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);

                if (callback != null) {
                    callback.onFailure(tag, code, errorCode, rid);
                }
            }

            @Override
            public void onCanceled(Object tag) {
                sessionManager.removeUploadTask(uuid);
                MessageReporter.getInstance().onUploadEnd(message);
                sessionManager.removeSendingMessage(uuid);
                message.setStatus(MsgStatusEnum.fail);
                attachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED);
                if (MsgDBHelperUtils.isDBOpen()) {
                    Database db = MsgDBHelperUtils.database();
                    db.beginTransaction();
                    try {
                        MessageStatusStore.updateSendingState(message.getMessageClientId(), V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
                        // Cancel stores the cancel attach status, where failure stores fail.
                        // Listeners get FAILED for both.
                        MsgDBHelper.updateAttachStatus(message.getMessageClientId(), AttachStatusEnum.cancel.getValue());
                        MessageConverter.updateStatus(message.getMessageClientId(), MsgStatusEnum.fail);
                        MessageConverter.updateAttachment(message.getMessageClientId(), attachment);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                EventDispatcher.notifyMessageChanged(message, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED, V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED);
                ConversationCacheHelper.getInstance().updateLastMessage(message, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL, true);

                if (callback != null) {
                    callback.onCanceled(tag);
                }
            }
        });
        // A null task is never registered, so cancelUpload then reports RESOURCE_NOT_EXIST for
        // this message.
        if (task != null) {
            sessionManager.putUploadTask(message.getMessageClientId(), task);
        }
    }

    /**
     * Computes no hash. It builds a path from the stored MD5, a media-type folder and the
     * extension, and moves the attachment to a copy at that path. The audio, image and video types
     * are tested in that order, and any other attachment uses the file type.
     */
    public static void calculateMd5(FileAttachment attachment) {
        if(attachment == null) {
            Logger.info("V2MessageSender", "calculateMd5 FileAttachment == null");
            return;
        }
        String md5 = attachment.getMd5();
        String ext = attachment.getExt();

        MediaType2 mediaType = MediaType2.TYPE_FILE;
        if (attachment instanceof V2NIMMessageAudioAttachment) {
            mediaType = MediaType2.TYPE_AUDIO;
        } else if (attachment instanceof V2NIMMessageImageAttachment) {
            mediaType = MediaType2.TYPE_IMAGE;
        } else if (attachment instanceof V2NIMMessageVideoAttachment) {
            mediaType = MediaType2.TYPE_VIDEO;
        }
        String path = String.format("%s%s", MediaUtils.getWritePath(md5, mediaType), ext);
        // Files with the same MD5 and extension share one copy: an existing file at the path is
        // reused, not overwritten. Either way the path and size end up pointing at that file.
        if (!FileUtils.isFileExist(path)) {
            FileUtils.copy(attachment.getPath(), path);
            attachment.setPath(path);
            attachment.setSize(new File(path).length());
        } else {
            attachment.setPath(path);
            attachment.setSize(new File(path).length());
        }
    }

    /**
     * Cancels an attachment upload that is still in progress. Each failed check finishes the
     * handler with an error, and the task is only removed and cancelled once every check passes.
     */
    public static void cancelUpload(CallbackHandler callbackHandler, V2NIMMessage message) {
        if (!V2MessageParamChecker.checkMessage(callbackHandler, message)) {
            return;
        }
        // Only file attachments are ever uploaded, so any other attachment has nothing to cancel.
        if (!(message.getAttachment() instanceof FileAttachment)) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), "attachment is null: " + message).finish();
            return;
        }
        if (message.getSendingState() == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED) { // 已完成上传或是没有上传
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), "message.getSendingState() == V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED: " + message).finish();
            return;
        }
        if (!TextUtils.isEmpty(((FileAttachment) message.getAttachment()).getUrl())) { // 已经是上传完成后构造的消息附件
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), "attachment has url: " + message).finish();
            return;
        }
        // Removing the task here also stops the upload callbacks from removing it again. Success
        // is reported as soon as cancellation is requested, without waiting for the upload to
        // stop.
        UploadManager.UploadTask task = SessionManager.getInstance().removeUploadTask(message.getMessageClientId());
        if (task == null) {
            callbackHandler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), "no UploadRunnable for " + message.getMessageClientId()).finish();
            return;
        }
        UploadManager.getInstance().cancel(task);
        callbackHandler.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).finish();
    }
}
