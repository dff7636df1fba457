/*
 * Accumulates the fields of a chat message through chained setters and assembles them into a
 * MessageImpl in build. Most values are copied straight across. Build also derives several things:
 * the session id and session type from the conversation id and type, the message id from
 * ContactCache, the direction from a comparison of the sender with the current account, and the
 * older attachment and sending status enums from the newer upload and sending states. Nothing is
 * computed until build runs, so setters may be called in any order, and each build creates a fresh
 * MessageImpl.
 */
package com.netease.nimlib.v2.builder;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.ContactCache;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl.MessageErrorInfo;

public class V2NIMMessageBuilder {

    private V2NIMMessageAIConfig aiConfig;

    private V2NIMMessageAntispamConfig antispamConfig;

    private V2NIMMessageAttachment attachment;

    private V2NIMMessageAttachmentUploadState attachmentUploadState;

    private String callbackExtension;

    /**
     * Holds the full conversation id, but build reads only its target part, through
     * V2NIMConversationIdUtil.conversationTargetId, and uses that as the session id.
     */
    private String conversationId;

    private V2NIMConversationType conversationType;

    private long createTime;

    private boolean isSelf;

    private String localExtension;

    private String messageClientId;

    private long messageId = -1;

    private long messageServerId;

    /**
     * Set only through messageStatus(int, boolean). It stays null otherwise, so the built message
     * then gets a null error info.
     */
    private MessageErrorInfo messageStatus;

    private V2NIMMessageType messageType;

    private String modifyAccountId;

    private long modifyTime;

    private V2NIMMessagePushConfig pushConfig;

    private String receiverId;

    private V2NIMMessageRobotConfig robotConfig;

    private V2NIMMessageRouteConfig routeConfig;

    private String senderId;

    private V2NIMMessageSendingState sendingState;

    private String serverExtension;

    private V2NIMMessageStreamConfig streamConfig;

    private int subType;

    private String text;

    private V2NIMMessageRefer threadReply;

    private V2NIMMessageRefer threadRoot;

    private V2NIMMessageConfig messageConfig;

    private V2NIMMessageBuilder() {
    }

    public static V2NIMMessageBuilder builder() {
        return new V2NIMMessageBuilder();
    }

    public V2NIMMessageBuilder aiConfig(V2NIMMessageAIConfig aiConfig) {
        this.aiConfig = aiConfig;
        return  this;
    }


    public V2NIMMessageBuilder antispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
        return  this;
    }

    public V2NIMMessageBuilder attachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
        return  this;
    }

    /**
     * If this is never set, the attachment status stays at def.
     */
    public V2NIMMessageBuilder attachmentUploadState(V2NIMMessageAttachmentUploadState attachmentUploadState) {
        this.attachmentUploadState = attachmentUploadState;
        return  this;
    }

    /**
     * Fields are applied to the new message in a fixed sequence. The session id must be worked out
     * before the ContactCache lookup, which needs it together with the session type and the sender
     * id.
     */
    public V2NIMMessage build() {
        MessageImpl message = new MessageImpl();
        message.setMessageId(messageId);
        message.setMessageClientId(messageClientId);
        message.setServerId2(messageServerId);
        message.setCreateTime(createTime);
        message.setSenderId(senderId);
        message.setConversationType(conversationType);
        // The session fields are derived here rather than stored. The target id comes from the
        // conversation id, and the older session type enum comes from the conversation type. Both
        // feed the ContactCache lookup below.
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        SessionTypeEnum sessionTypeEnum = V2NIMConversationIdUtil.sessionTypeV1(conversationType);
        message.setSessionId(sessionId);
        // The message id comes from ContactCache, keyed by session id, session type and sender id.
        message.setMessageId(ContactCache.getInstance().getMessageId(sessionId, sessionTypeEnum, senderId));
        message.setReceiverId(receiverId);
        message.setMessageType(messageType);
        message.setSubType(subType);
        message.setText(text);
        message.setAttachment(attachment);
        message.setServerExtension(serverExtension);
        message.setLocalExtension(localExtension);
        message.setCallbackExtension(callbackExtension);
        message.setMessageConfig(messageConfig);
        message.setPushConfig(pushConfig);
        message.setRouteConfig(routeConfig);
        message.setAntispamConfig(antispamConfig);
        message.setRobotConfig(robotConfig);
        message.setThreadRoot(threadRoot);
        message.setThreadReply(threadReply);
        message.setErrorInfo(messageStatus);
        // Direction is Out when the sender equals the account id from Account.getAccountId, and In
        // otherwise. TextUtils.equals treats two nulls as equal, so a null sender with a null
        // account id also counts as Out.
        message.setDirect(TextUtils.equals(Account.getAccountId(), senderId) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        // Upload state maps onto the older attachment status: uploading becomes transferring,
        // succeeded becomes transferred, and failed becomes fail. A null state, or any state not
        // listed in the switch, leaves the default def. For example, an unset upload state gives
        // def.
        AttachStatusEnum attachStatus = AttachStatusEnum.def;
        if (attachmentUploadState != null) {
            switch (attachmentUploadState) {
                case V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING:
                    attachStatus = AttachStatusEnum.transferring;
                    break;
                case  V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED:
                    attachStatus = AttachStatusEnum.transferred;
                    break;
                case V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED:
                    attachStatus = AttachStatusEnum.fail;
                    break;
            }
        }
        message.setAttachStatus(attachStatus);
        // Sending state maps onto MsgStatusEnum: failed becomes fail, succeeded becomes success,
        // and sending stays sending. Unlike the attachment status there is no default value, so a
        // null or unlisted sending state sets the status to null.
        MsgStatusEnum msgStatusEnum = null;
        if (sendingState != null) {
            switch (sendingState) {
                case V2NIM_MESSAGE_SENDING_STATE_FAILED:
                    msgStatusEnum = MsgStatusEnum.fail;
                    break;
                case  V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED:
                    msgStatusEnum = MsgStatusEnum.success;
                    break;
                case V2NIM_MESSAGE_SENDING_STATE_SENDING:
                    msgStatusEnum = MsgStatusEnum.sending;
                    break;
            }
        }
        message.setStatus(msgStatusEnum);
        message.setAIConfig(aiConfig);
        message.setStreamConfig(streamConfig);
        message.setModifyTime(modifyTime);
        message.setModifyAccountId(modifyAccountId);
        LogConfig.info("build message isSelf = " + (message.isSelf() == isSelf));
        return message;
    }

    public V2NIMMessageBuilder callbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
        return  this;
    }

    public V2NIMMessageBuilder conversationId(String conversationId) {
        this.conversationId = conversationId;
        return  this;
    }

    /**
     * Used both as the message's conversation type and, through sessionTypeV1, as the session type
     * for the ContactCache lookup, so a null here flows into both places.
     */
    public V2NIMMessageBuilder conversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
        return  this;
    }

    public V2NIMMessageBuilder createTime(long createTime) {
        this.createTime = createTime;
        return  this;
    }

    public V2NIMMessageBuilder isSelf(boolean isSelf) {
        this.isSelf = isSelf;
        return  this;
    }

    public V2NIMMessageBuilder localExtension(String localExtension) {
        this.localExtension = localExtension;
        return  this;
    }

    public V2NIMMessageBuilder messageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
        return  this;
    }

    public V2NIMMessageBuilder messageId(long messageId) {
        this.messageId = messageId;
        return  this;
    }

    /**
     * Server ids arrive as strings and are parsed to long through LongUtils.parseLong, with 0
     * passed as the fallback.
     */
    public V2NIMMessageBuilder messageServerId(String serverId) {
        this.messageServerId = LongUtils.parseLong(serverId, 0L);
        return  this;
    }

    /**
     * Each call creates a new MessageErrorInfo that holds the error code and the blocked flag,
     * replacing any earlier one. Build passes it to setErrorInfo as it is.
     */
    public V2NIMMessageBuilder messageStatus(int errorCode, boolean isAccountBlocked) {
        messageStatus = new MessageErrorInfo();
        messageStatus.setErrorCode(errorCode);
        messageStatus.setAccountBlocked(isAccountBlocked);
        return  this;
    }

    public V2NIMMessageBuilder messageType(V2NIMMessageType messageType) {
        this.messageType = messageType;
        return  this;
    }

    public V2NIMMessageBuilder modifyAccountId(String modifyAccountId) {
        this.modifyAccountId = modifyAccountId;
        return  this;
    }

    public V2NIMMessageBuilder modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        return  this;
    }

    public V2NIMMessageBuilder pushConfig(V2NIMMessagePushConfig pushConfig) {
        this.pushConfig = pushConfig;
        return  this;
    }

    public V2NIMMessageBuilder receiverId(String receiverId) {
        this.receiverId = receiverId;
        return  this;
    }

    public V2NIMMessageBuilder robotConfig(V2NIMMessageRobotConfig robotConfig) {
        this.robotConfig = robotConfig;
        return  this;
    }

    public V2NIMMessageBuilder routeConfig(V2NIMMessageRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
        return  this;
    }

    /**
     * The sender also decides the message direction in build, by comparison with the current
     * account id.
     */
    public V2NIMMessageBuilder senderId(String senderId) {
        this.senderId = senderId;
        return  this;
    }

    /**
     * If this is never set, the built message's status is null.
     */
    public V2NIMMessageBuilder sendingState(V2NIMMessageSendingState sendingState) {
        this.sendingState = sendingState;
        return  this;
    }

    public V2NIMMessageBuilder serverExtension(String serverExtension) {
        this.serverExtension = serverExtension;
        return  this;
    }

    public V2NIMMessageBuilder streamConfig(V2NIMMessageStreamConfig streamConfig) {
        this.streamConfig = streamConfig;
        return  this;
    }

    public V2NIMMessageBuilder subType(int subType) {
        this.subType = subType;
        return  this;
    }

    public V2NIMMessageBuilder text(String text) {
        this.text = text;
        return  this;
    }

    public V2NIMMessageBuilder threadReply(V2NIMMessageRefer reply) {
        this.threadReply = reply;
        return  this;
    }

    public V2NIMMessageBuilder threadRoot(V2NIMMessageRefer threadRoot) {
        this.threadRoot = threadRoot;
        return  this;
    }

    public V2NIMMessageBuilder messageConfig(V2NIMMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
        return this;
    }

}
