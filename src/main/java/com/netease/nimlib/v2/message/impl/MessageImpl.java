/*
 * Holds every field of one instant message and adapts it to the V2 message interfaces, the
 * internal message info interface and the older V1 constants. Most getters return plain fields.
 * The send state is worked out from the V1 status and MessageStatusStore. The attachment upload
 * state comes from the message direction, the FileAttachment state and the legacy attach status.
 * Error, block-list and read-receipt flags all live in one shared MessageErrorInfo, which several
 * setters create lazily. Unset message, push, route and antispam configs read back as builder
 * defaults, so callers can chain calls on them without null checks.
 */
package com.netease.nimlib.v2.message.impl;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.TimeConsumingStatistics;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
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
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.attachment.impl.FileAttachment;
import com.netease.nimlib.v2.send.MessageStatusStore;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.message.internal.MessageLocalState;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST;
import static com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus.V2NIM_MESSAGE_AI_STATUS_AT;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED;
import static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;

public class MessageImpl extends MessageLocalState implements V2NIMMessage,
        MessageInfo, BackgroundTask {

    /**
     * Zero means no server id has been assigned, and getMessageServerId then returns an empty
     * string; the same value backs getServerIdV1, getServerIdLong and getServerIdString.
     */
    private long serverId;

    private long createTime;

    private String senderId;

    private V2NIMConversationType conversationType;

    private String receiverId;

    private V2NIMMessageType messageType;

    private int subType;

    private String text;

    private V2NIMMessageAttachment attachment;

    private String serverExtension;

    private String localExtension;

    /**
     * Backs getCallbackExtension, setCallbackExtension and getSessionId2, so writing through any
     * of these changes what the others read.
     */
    private String callbackExtension2;

    private V2NIMMessageConfig messageConfig;

    private V2NIMMessagePushConfig pushConfig;

    private V2NIMMessageRouteConfig routeConfig;

    private V2NIMMessageAntispamConfig antispamConfig;

    private V2NIMMessageRobotConfig robotConfig;

    private V2NIMMessageRefer threadRoot;

    private V2NIMMessageRefer threadReply;

    private TimeConsumingStatistics timeConsumingStatistics;

    /**
     * Created eagerly, and setErrorInfo never stores null; the getters still treat null as success
     * or false, and the setters recreate the object if it is missing.
     */
    private MessageErrorInfo errorInfo = new MessageErrorInfo();

    /**
     * Input parameters for AI messages; setAIConfigParams copies them into aiConfig, and
     * setAIConfig clears them, so whichever of the two setters runs last decides the state.
     */
    private V2NIMMessageAIConfigParams aiConfigParams;

    // 目标发送配置
    private V2NIMMessageTargetConfig targetConfig;

    private V2NIMMessageAIConfig aiConfig;

    private V2NIMMessageStreamConfig streamConfig;

    /**
     * Stays -1 until setMessageId is called.
     */
    private long messageId = -1;

    private long modifyTime;

    private String modifyAccountId;

    private String messageClientId;

    /**
     * Boxed so that "never set" differs from a stored value; getReplyCount reads null as 0.
     */
    private Integer replyCount;

    /**
     * Both the block-list error code and the raw code 7101 count as "blocked", which matches the
     * mapping done in setErrorCodeOfMessageStatus.
     */
    private boolean isAccountBlockedError(int errorCode) {
        return errorCode == V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode() || errorCode == 7101;
    }

    public void setConversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    /**
     * Derived only from the error code in errorInfo; there is no separate blocked flag, so
     * setErrorCodeOfMessageStatus and setAccountBlocked both change the result.
     */
    public boolean isAccountBlocked() {
        if (errorInfo == null) {
            return false;
        }
        int errorCode = errorInfo.getErrorCode();
        return isAccountBlockedError(errorCode);
    }

    public boolean isReadReceiptSent() {
        if (errorInfo == null) {
            return false;
        }
        return errorInfo.getReadReceiptSent();
    }

    /**
     * Returns the same stored value as getCallbackExtension.
     */
    public String getSessionId2() {
        return getCallbackExtension2();
    }

    public MessageErrorInfo getErrorInfo() {
        return errorInfo;
    }

    @Override
    public V2NIMMessageAIConfig getAIConfig() {
        return aiConfig;
    }

    @Override
    public V2NIMMessageAntispamConfig getAntispamConfig() {
        // When no antispam config was set, a fresh default is built and returned but not stored,
        // so changes made to that returned object are not kept on this message.
        return antispamConfig != null ? antispamConfig : V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder.builder().build();
    }

    @Override
    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getAttachmentText() {
        if (getAttachment() != null) {
            return getAttachment().getRaw();
        } else {
            return "";
        }
    }

    @Override
    public V2NIMMessageAttachmentUploadState getAttachmentUploadState() {
        if (getDirect() == MsgDirectionEnum.In) {
            return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED;
        } else {
            if (getAttachment() instanceof FileAttachment) {
                if (((FileAttachment) getAttachment()).getUploadState() != null && ((FileAttachment) getAttachment()).getUploadState() != V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN) {
                    return ((FileAttachment) getAttachment()).getUploadState();
                }
            }
            // Fall back to the legacy attachment transfer status
            if (getAttachStatus() != null) {
                // cancel is reported the same as fail. Any other legacy value falls through to
                // UNKNOWN.
                switch (getAttachStatus()) {
                    case transferring:
                        return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING;
                    case cancel:
                    case fail:
                        return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED;
                    case transferred:
                        return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED;
                    default:
                        break;
                }
            }
        }
        return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension2;
    }

    @Override
    public String getConversationId() {
        return V2NIMConversationIdUtil.conversationId(getSessionId(), getConversationType());
    }

    @Override
    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    @Override
    public SessionTypeEnum getConversationTypeV1() {
        return SessionTypeConverter.toSessionType(getConversationType());
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getEnv() {
        // getRouteConfig falls back to a default config, so this reads that default's environment
        // when no route config was set.
        if (getRouteConfig() != null) {
            return getRouteConfig().getRouteEnvironment();
        }
        return null;
    }

    @Override
    public String getLocalExtension() {
        return localExtension;
    }

    @Override
    public String getLocalExtensionStr() {
        return getLocalExtension();
    }

    @Override
    public String getMessageClientId() {
        return messageClientId;
    }

    @Override
    public V2NIMMessageConfig getMessageConfig() {
        return messageConfig != null ? messageConfig : V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder().build();
    }

    @Override
    public long getMessageId() {
        return messageId;
    }

    @Override
    public MessageKey getMessageKey() {
        return new MessageKey(getConversationTypeV1(), getSenderId(), MessageConverter.getReceiverAccount(this, Account.getAccount()),
                getCreateTime(), serverId, getMessageClientId());
    }

    @Override
    public String getMessageServerId() {
        if (serverId == 0) {
            return "";
        }
        return String.valueOf(serverId);
    }

    @Override
    public V2NIMMessageStatus getMessageStatus() {
        return getErrorInfo();
    }

    @Override
    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    @Override
    public MsgTypeEnum getMessageTypeV1() {
        return MsgTypeEnum.typeOfValue(getMessageType().getValue());
    }

    @Override
    public String getModifyAccountId() {
        return modifyAccountId;
    }

    @Override
    public long getModifyTime() {
        return modifyTime;
    }

    @Override
    public V2NIMMessagePushConfig getPushConfig() {
        return pushConfig != null ? pushConfig : V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().build();
    }

    @Override
    public String getPushContent(String displayName) {
        if (getPushConfig() == null) {
            return "";
        }
        String content = getPushConfig().getPushContent();
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if ((getConversationTypeV1() == SessionTypeEnum.Team || getConversationTypeV1() == SessionTypeEnum.SUPER_TEAM || getConversationTypeV1() == SessionTypeEnum.QChat)
                && getPushConfig().isPushNickEnabled()) {
            return displayName + ": " + content;
        } else {
            return content;
        }
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public V2NIMMessageRobotConfig getRobotConfig() {
        return robotConfig;
    }

    @Override
    public V2NIMMessageRouteConfig getRouteConfig() {
        return routeConfig != null ? routeConfig : V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder().build();
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public V2NIMMessageSendingState getSendingState() {
        MsgStatusEnum status = getStatus();
        if (status == MsgStatusEnum.success) {
            return V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED;
        } else {
            V2NIMMessageSendingState v2State;
            try {
                v2State = MessageStatusStore.getSendingState(getMessageClientId());
                if (v2State == null) {
                    if (status == MsgStatusEnum.sending) {
                        return V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING;
                    } else if (status == MsgStatusEnum.fail) {
                        return V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED;
                    } else {
                        return V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;
                    }
                }
                return v2State;
            } catch (Exception e) {
                Logger.e("V2NIMMessageImpl", "getSendingState Exception: " + e, e);
                return V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;
            }
        }
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String getServerIdString() {
        return getMessageServerId();
    }

    @Override
    public long getServerIdV1() {
        return serverId;
    }

    @Override
    public V2NIMMessageStreamConfig getStreamConfig() {
        return streamConfig;
    }

    @Override
    public int getSubType() {
        return subType;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public V2NIMMessageRefer getThreadReply() {
        return threadReply;
    }

    @Override
    public V2NIMMessageRefer getThreadRoot() {
        return threadRoot;
    }

    @Override
    public TimeConsumingStatistics getTimeConsumingStatistics() {
        return timeConsumingStatistics;
    }

    @Override
    public MsgStatusEnum getV1Status() {
        return getStatus();
    }

    public int getErrorCode() {
        // A missing errorInfo reads as the success code.
        if (errorInfo == null) {
            return MessageErrorInfo.SUCCESS_CODE;
        }
        return errorInfo.getErrorCode();
    }

    @Override
    public long getServerIdLong() {
        return serverId;
    }

    @Override
    public boolean isDeleted() {
        return super.isDeleted();
    }

    @Override
    public boolean isEnableUnreadCount() {
        return getMessageConfig().isUnreadEnabled();
    }

    @Override
    public boolean isForcePush() {
        return getPushConfig().isForcePush();
    }

    @Override
    public boolean isPushEnabled() {
        return getPushConfig().isPushEnabled();
    }

    @Override
    public boolean isPushNickEnable() {
        return getPushConfig() == null || getPushConfig().isPushNickEnabled();
    }

    @Override
    public boolean isSelf() {
        return TextUtils.equals(getSenderId(), Account.getAccount());
    }

    @Override
    public boolean isSessionUpdate() {
        return messageConfig == null || messageConfig.isLastMessageUpdateEnabled();
    }

    @Override
    public MessageKey getReceiverMessageKey() {
        return new MessageKey(getConversationTypeV1(), getSenderId(), getReceiverId(), getCreateTime(), serverId, getMessageClientId());
    }

    @Override
    public void setAttachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension2 = callbackExtension;
    }

    @Override
    public void setLocalExtension(String localExtension) {
        this.localExtension = localExtension;
    }

    public void setMessageType(V2NIMMessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * Blocking stores the block-list code through the same mapping as other status codes.
     * Unblocking resets the code to success only when the current code is one of the blocked
     * codes, so an unrelated error stays.
     */
    public void setAccountBlocked(boolean accountBlocked) {
        if (accountBlocked) {
            setErrorCodeOfMessageStatus(V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode());
        } else {
            if (errorInfo == null) {
                errorInfo = new MessageErrorInfo();
            }
            int errorCode = errorInfo.getErrorCode();
            if (isAccountBlockedError(errorCode)) {
                errorInfo.setErrorCode(V2NIM_ERROR_CODE_SUCCESS.getCode());
            }
        }
    }

    /**
     * Stored on the shared MessageErrorInfo, so it travels with the error state and with
     * setErrorInfo replacements.
     */
    public void setReadReceiptSent(boolean readReceiptSent) {
        if (errorInfo == null) {
            errorInfo = new MessageErrorInfo();
        }
        errorInfo.setReadReceiptSent(readReceiptSent);
    }

    public void setModifyAccountId(String modifyAccountId) {
        this.modifyAccountId = modifyAccountId;
    }

    public void setMessageConfig(V2NIMMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setPushConfig(V2NIMMessagePushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRouteConfig(V2NIMMessageRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }

    public void setMessageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    @Override
    public void setServerId(long serverId) {
        setServerId2(serverId);
    }

    public void setServerId2(long serverId) {
        this.serverId = serverId;
    }

    public void setRobotConfig(V2NIMMessageRobotConfig robotConfig) {
        this.robotConfig = robotConfig;
    }

    public void setThreadReply(V2NIMMessageRefer threadReply) {
        this.threadReply = threadReply;
    }

    public void setThreadRoot(V2NIMMessageRefer threadRoot) {
        this.threadRoot = threadRoot;
    }

    @Override
    public void setTime(long time) {
        setCreateTime(time);
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setSubType(int subType) {
        this.subType = subType;
    }

    @Override
    public void setTimeConsumingStatistics(TimeConsumingStatistics timeConsumingStatistics) {
        this.timeConsumingStatistics = timeConsumingStatistics;
    }

    @Override
    public void setErrorCodeOfMessageStatus(int messageStatusErrorCode) {
        switch (messageStatusErrorCode) {
            case 1:
                messageStatusErrorCode = V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode();
                break;
            case 7101:
                messageStatusErrorCode = V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode();
                break;
            case 0:
                messageStatusErrorCode = V2NIM_ERROR_CODE_SUCCESS.getCode();
                break;
            default:
                break;
        }
        if (errorInfo == null) {
            errorInfo = new MessageErrorInfo();
        }
        errorInfo.setErrorCode(messageStatusErrorCode);
    }

    @Override
    public String toString() {
        if (LogConfig.isVerbose()) {
            return "V2NIMMessage{"
                    + "getMessageClientId='" + getMessageClientId() + '\''
                    + ", sessionId='" + getSessionId() + '\''
                    + ", serverId=" + serverId
                    + ", createTime=" + createTime
                    + ", senderId='" + senderId + '\''
                    + ", conversationType=" + conversationType
                    + ", receiverId='" + receiverId + '\''
                    + ", type=" + messageType
                    + ", subType=" + subType
                    + ", body='" + text + '\''
                    + ", attachment=" + attachment
                    + ", serverExtension='" + serverExtension + '\''
                    + ", localExtension='" + localExtension + '\''
                    + ", callbackExtension='" + callbackExtension2 + '\''
                    + ", messageConfig=" + messageConfig
                    + ", pushConfig=" + pushConfig
                    + ", routeConfig=" + routeConfig
                    + ", antispamConfig=" + antispamConfig
                    + ", robotConfig=" + robotConfig
                    + ", threadRoot=" + threadRoot
                    + ", threadReply=" + threadReply
                    + ", messageId=" + messageId
                    + ", timeConsumingStatistics=" + timeConsumingStatistics
                    + ", getSendingState()=" + getSendingState()
                    + '}';
        } else {
            return "V2NIMMessage{"
                    + "getMessageClientId='" + getMessageClientId() + '\''
                    + ", sessionId='" + getSessionId() + '\''
                    + ", serverId=" + serverId
                    + ", createTime=" + createTime
                    + ", senderId='" + senderId + '\''
                    + ", conversationType=" + conversationType
                    + ", receiverId='" + receiverId + '\''
                    + ", type=" + messageType
                    + '}';
        }
    }

    /**
     * An unset count reads as 0.
     */
    public int getReplyCount() {
        return replyCount == null ? 0 : replyCount;
    }

    public void setErrorCode(int replyCount) {
        if (replyCount == 0) {
            return;
        }
        this.replyCount = replyCount;
        if (this.replyCount > 0 && this.replyCount != 200) {
            if (errorInfo == null) {
                errorInfo = new MessageErrorInfo();
            }
            errorInfo.setErrorCode(replyCount);
        }
    }

    /**
     * Passing null installs a new empty MessageErrorInfo, so the field is never set to null here.
     */
    public void setErrorInfo(MessageErrorInfo errorInfo) {
        this.errorInfo = errorInfo != null ? errorInfo : new MessageErrorInfo();
    }

    @Override
    public void setDeleted(boolean deleted) {
        super.setDeleted(deleted);
    }

    public V2NIMMessageAIConfigParams getAIConfigParams() {
        return aiConfigParams;
    }

    /**
     * When params are given, the AI config is created if missing, marked with the AT status and
     * given the params' account and stream flag. Passing null clears only the params and leaves
     * any existing aiConfig as it was.
     */
    public void setAIConfigParams(V2NIMMessageAIConfigParams aiConfigParams) {
        this.aiConfigParams = aiConfigParams;
        if (aiConfigParams != null) {
            if (aiConfig == null) {
                aiConfig = new V2NIMMessageAIConfig();
            }
            aiConfig.setAIStatus(V2NIM_MESSAGE_AI_STATUS_AT);
            aiConfig.setAccountId(aiConfigParams.getAccountId());
            aiConfig.setAIStream(aiConfigParams.isAIStream());
        }
    }

    public V2NIMMessageTargetConfig getTargetConfig() {
        return targetConfig;
    }

    public void setTargetConfig(V2NIMMessageTargetConfig targetConfig) {
        this.targetConfig = targetConfig;
    }

    @Override
    public void setAIConfig(V2NIMMessageAIConfig v2AIConfig) {
        aiConfig = v2AIConfig;
        aiConfigParams = null;
    }

    @Override
    public void setStreamConfig(V2NIMMessageStreamConfig streamConfig) {
        this.streamConfig = streamConfig;
    }

    /**
     * Copies the whole object graph by writing it through Java object serialization and reading it
     * back. Any exception, such as a field that cannot be serialized, is logged and null is
     * returned, so callers must handle null.
     */
    public MessageImpl deepCopy() {
        MessageImpl newInstance = null;
        try {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteOutputStream);
            objectOutputStream.writeObject(this);
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(byteOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteInputStream);
            newInstance = (MessageImpl) objectInputStream.readObject();
        } catch (Exception e) {
            Logger.e("V2NIMMessageImpl", "deep clone error, e=" + e.getMessage(), e);
        }
        return newInstance;
    }

    @Override
    public boolean needMsgAck() {
        return getMessageConfig().isReadReceiptEnabled();
    }

    private int fromClientType;

    public int getFromClientType() {
        return fromClientType;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    private String fromNick;

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    private String senderNick;

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }

    private String fromDeviceId;

    public String getFromDeviceId() {
        return fromDeviceId;
    }

    public void setFromDeviceId(String fromDeviceId) {
        this.fromDeviceId = fromDeviceId;
    }

    private long rowId;

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    private boolean ackSent;

    public boolean isAckSent() {
        return ackSent;
    }

    public void setAckSent(boolean ackSent) {
        this.ackSent = ackSent;
    }

    /**
     * Any nonzero value counts as blacklisted in isBlackListed.
     */
    private int blacked;

    public int getBlacked() {
        return blacked;
    }

    public void setBlacked(int blacked) {
        this.blacked = blacked;
    }

    private int aiErrorCode;

    public int getAiErrorCode() {
        return aiErrorCode;
    }

    public void setAiErrorCode(int aiErrorCode) {
        this.aiErrorCode = aiErrorCode;
    }

    private String conversationTargetId;

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public void setConversationTargetId(String conversationTargetId) {
        this.conversationTargetId = conversationTargetId;
    }

    private com.netease.nimlib.sdk.msg.constant.AttachStatusEnum secondaryStatus;

    public com.netease.nimlib.sdk.msg.constant.AttachStatusEnum getSecondaryStatus() {
        return secondaryStatus;
    }

    public void setSecondaryStatus(com.netease.nimlib.sdk.msg.constant.AttachStatusEnum secondaryStatus) {
        this.secondaryStatus = secondaryStatus;
    }

    public boolean isBlackListed() {
        return blacked != 0;
    }
}
