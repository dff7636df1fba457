/*
 * Converts messages and notifications between the older session models and the V2 models, in both
 * directions, and writes V2 file, audio, image, video, location and notification attachments as
 * JSON strings. toV2Message and toIMMessage are the two message paths. Each builds a new target
 * object field by field and hands nested pieces (push, antispam, route, thread, robot, stream and
 * AI configs) to the small helpers in this class. The attachment serialisers share
 * buildFileAttachmentJson as a base and add keys for their own type. Every method is static and
 * the class keeps no fields; the only outside state read is the current account, the SDK options
 * and Config options.
 */
package com.netease.nimlib.v2.message.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.enums.NIMMessageStreamStatus;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIStreamChunk;
import com.netease.nimlib.sdk.msg.model.NIMMessageStreamChunk;
import com.netease.nimlib.sdk.msg.model.NIMMessageStreamConfig;
import com.netease.nimlib.sdk.msg.model.QuickCommentOption;
import com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageAIStreamChunk;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStreamChunk;
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageStatusMapper;
import com.netease.nimlib.util.JsonHelper;
import com.netease.nimlib.v2.getter.AttachmentCreator;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;
import com.netease.nimlib.v2.message.impl.MessageErrorInfo;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl.MessageQuickCommentImpl;
import com.netease.nimlib.v2.message.impl.TeamReadReceiptImpl;
import com.netease.nimlib.v2.message.impl.V2NIMMessageReferImpl;
import com.netease.nimlib.v2.attachment.impl.FileAttachment;
import com.netease.nimlib.v2.notification.impl.BroadcastNotificationImpl;
import com.netease.nimlib.v2.notification.impl.CustomNotificationImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTypeConverter {
    /**
     * Maps each of the five listed old revoke types to its V2 counterpart. A null type throws
     * NullPointerException at the switch, as any Java enum switch does.
     */
    public static V2NIMMessageRevokeType toV2RevokeType(RevokeType type) {
        V2NIMMessageRevokeType revokeType;
        switch (type) {
            case P2P_DELETE_MSG:
                revokeType = V2NIMMessageRevokeType.V2NIM_MESSAGE_REVOKE_TYPE_P2P_BOTHWAY;
                break;
            case P2P_ONE_WAY_DELETE_MSG:
                revokeType = V2NIMMessageRevokeType.V2NIM_MESSAGE_REVOKE_TYPE_P2P_ONEWAY;
                break;
            case TEAM_DELETE_MSG:
                revokeType = V2NIMMessageRevokeType.V2NIM_MESSAGE_REVOKE_TYPE_TEAM_BOTHWAY;
                break;
            case TEAM_ONE_WAY_DELETE_MSG:
                revokeType = V2NIMMessageRevokeType.V2NIM_MESSAGE_REVOKE_TYPE_TEAM_ONEWAY;
                break;
            case SUPER_TEAM_DELETE_MSG:
                revokeType = V2NIMMessageRevokeType.V2NIM_MESSAGE_REVOKE_TYPE_SUPER_TEAM_BOTHWAY;
                break;
            // Any RevokeType value not listed above becomes UNDEFINED instead of failing.
            default:
                revokeType = V2NIMMessageRevokeType.V2NIM_MESSAGE_REVOKE_TYPE_UNDEFINED;
        }
        return revokeType;
    }

    /**
     * Copies the V2 message, push and route flags into the old per-message flag object that
     * toIMMessage attaches. The message and push configs are read without a null check, so the
     * message must already have them set.
     */
    public static CustomMessageConfig buildCustomMessageConfig(MessageImpl message) {
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = message.getMessageConfig().isHistoryEnabled();
        config.enableRoaming = message.getMessageConfig().isRoamingEnabled();
        // V2 online sync maps to the old self-sync flag, and offline below maps to enablePersist;
        // toV2Message pairs them back the same way.
        config.enableSelfSync = message.getMessageConfig().isOnlineSyncEnabled();
        config.enablePersist = message.getMessageConfig().isOfflineEnabled();
        config.enableUnreadCount = message.getMessageConfig().isUnreadEnabled();
        config.enablePush = message.getPushConfig().isPushEnabled();
        config.enablePushNick = message.getPushConfig().isPushNickEnabled();
        // The route config may be null. In that case enableRoute keeps whatever value a new
        // CustomMessageConfig starts with.
        if (message.getRouteConfig() != null) {
            config.enableRoute = message.getRouteConfig().isRouteEnabled();
        }
        return config;
    }

    /**
     * Copies the three force-push settings from the V2 push config into a MemberPushOption. It
     * returns a new object even when force push is off, so toIMMessage always sets a non-null
     * option.
     */
    public static MemberPushOption buildMemberPushOption(MessageImpl message) {
        MemberPushOption memberPushOption = new MemberPushOption();
        memberPushOption.setForcePush(message.getPushConfig().isForcePush());
        memberPushOption.setForcePushContent(message.getPushConfig().getForcePushContent());
        memberPushOption.setForcePushList(message.getPushConfig().getForcePushAccountIds());
        return memberPushOption;
    }

    /**
     * Always returns a NIMAntiSpamOption. When the message has no antispam config the option is
     * left at its defaults instead of being null.
     */
    public static NIMAntiSpamOption buildAntiSpamOption(MessageImpl message) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        if (message.getAntispamConfig() != null) {
            antiSpamOption.enable = message.getAntispamConfig().isAntispamEnabled();
            antiSpamOption.content = message.getAntispamConfig().getAntispamCustomMessage();
            antiSpamOption.antiSpamConfigId = message.getAntispamConfig().getAntispamBusinessId();
        }
        return antiSpamOption;
    }

    /**
     * Builds the old thread option from the V2 thread root and reply references. It returns null
     * for a null message or for a message with no thread root.
     */
    private static MsgThreadOption buildThreadOption(MessageImpl message) {
        if (message == null) {
            return null;
        }
        // Both references are cast to V2NIMMessageReferImpl, so they must be that implementation.
        // The reply is read only once a root is known to exist.
        V2NIMMessageReferImpl thread = (V2NIMMessageReferImpl) message.getThreadRoot();
        V2NIMMessageReferImpl threadReply = null;
        MsgThreadOption threadOption = null;
        if (thread != null) {
            threadReply = (V2NIMMessageReferImpl) message.getThreadReply();
            // Reply fields describe the message replied to directly, and thread fields describe
            // the thread root. toV2Message turns these two groups back into setThreadReply and
            // setThreadRoot.
            threadOption = new MsgThreadOption();
            threadOption.setReplyMsgFromAccount(threadReply.getSenderId());
            threadOption.setReplyMsgToAccount(threadReply.getReceiverId());
            threadOption.setReplyMsgTime(threadReply.getCreateTime());
            threadOption.setReplyMsgIdServer(threadReply.getServerId());
            threadOption.setReplyMsgIdClient(threadReply.getMessageClientId());
            threadOption.setThreadMsgFromAccount(thread.getSenderId());
            threadOption.setThreadMsgToAccount(thread.getReceiverId());
            threadOption.setThreadMsgTime(thread.getCreateTime());
            threadOption.setThreadMsgIdServer(thread.getServerId());
            threadOption.setThreadMsgIdClient(thread.getMessageClientId());
        }
        return threadOption;
    }

    /**
     * Copies account, custom content, function and topic into a V2 robot config through its
     * builder. Null input gives null, although toV2Message already checks getRobotInfo before
     * calling.
     */
    public static V2NIMMessageRobotConfig toV2RobotConfig(MessageRobotInfo findRobot) {
        if (findRobot == null) {
            return null;
        }
        V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder v2Robot = V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder.builder()
                .withAccountId(findRobot.getAccount())
                .withCustomContent(findRobot.getCustomContent())
                .withFunction(findRobot.getFunction())
                .withTopic(findRobot.getTopic());
        return v2Robot.build();
    }


    /**
     * Serialises a plain file attachment with only the shared keys. hidePath is passed through to
     * buildFileAttachmentJson.
     */
    public static String getFileAttachmentJsonString(V2NIMMessageFileAttachment file, boolean hidePath) {
        JSONObject json = buildFileAttachmentJson(file, hidePath);
        return json.toString();
    }

    /**
     * Builds a V2 message from an old one and returns null for null input. Antispam, message, push
     * and route configs are always created through their builders, even when the old message has
     * no matching option, so none of those four is ever null on the result. Robot, stream and AI
     * configs can stay null.
     */
    public static MessageImpl toV2Message(IMMessageImpl oldMessage) {
        if (oldMessage == null) {
            return null;
        }
        MessageImpl v2Message = new MessageImpl();
        V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder v2MessageAntispamConfigBuilder = V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder.builder();
        // Cheating and extension values come straight from the old message. Business id, custom
        // message and enabled flag come only from its NIMAntiSpamOption, when one is present.
        v2MessageAntispamConfigBuilder.withAntispamCheating(oldMessage.getYidunAntiCheating());
        v2MessageAntispamConfigBuilder.withAntispamExtension(oldMessage.getYidunAntiSpamExt());
        if (oldMessage.getNIMAntiSpamOption() != null) {
            v2MessageAntispamConfigBuilder.withAntispamBusinessId(oldMessage.getNIMAntiSpamOption().antiSpamConfigId);
            v2MessageAntispamConfigBuilder.withAntispamCustomMessage(oldMessage.getNIMAntiSpamOption().content);
            v2MessageAntispamConfigBuilder.withAntispamEnabled(oldMessage.getNIMAntiSpamOption().enable);
        }
        // Built and set even when every field is unset, so later code can read the antispam config
        // without a null check.
        v2Message.setAntispamConfig(v2MessageAntispamConfigBuilder.build());

        AttachStatusEnum attachStatusEnum = oldMessage.getAttachStatus();
        String attachStr = oldMessage.getAttachStr();
        // An attachment is rebuilt only when there is attachment text; an empty or null string
        // leaves the V2 attachment unset.
        if (!TextUtils.isEmpty(attachStr)) {
            // AttachmentCreator picks the attachment class from the message type's numeric value
            // and the subtype, then parses the text.
            V2NIMMessageAttachment v2MessageAttachment = AttachmentCreator.getInstance().createAttachment(V2NIMMessageType.typeOfValue(oldMessage.getMsgType().getValue()), oldMessage.getSubtype(), attachStr);
            v2Message.setAttachment(v2MessageAttachment);

            // Only file-backed attachments carry an upload state. Incoming messages are treated as
            // already uploaded.
            if (v2MessageAttachment instanceof FileAttachment) {
                FileAttachment fileAttachment = (FileAttachment) v2MessageAttachment;
                if (oldMessage.getDirect() == MsgDirectionEnum.In) {
                    fileAttachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED);
                } else {
                    // For outgoing messages the state starts UNKNOWN and becomes SUCCEEDED when
                    // the message status is success. The attachment status then overrides it
                    // unless that status is def. For example, status success with attach status
                    // fail gives FAILED, and a non-success status with def stays UNKNOWN.
                    V2NIMMessageAttachmentUploadState uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
                    MsgStatusEnum statusEnum = oldMessage.getStatus();
                    if (statusEnum == MsgStatusEnum.success) {
                        uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED;
                    }
                    switch (attachStatusEnum) {
                        case def:
                            break;
                        case transferring:
                            uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING;
                            break;
                        case transferred:
                            uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED;
                            break;
                        case fail:
                            uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED;
                            break;
                    }
                    fileAttachment.setUploadState(uploadState);
                }
            }
        }
        // The old attachment status is also stored on the V2 message unchanged, and toIMMessage
        // copies it back from there.
        v2Message.setAttachStatus(attachStatusEnum);
        // 转换 text
        v2Message.setText(oldMessage.getText());
        // 转换 callbackExtension
        v2Message.setCallbackExtension(oldMessage.getCallbackExtension());
        // 转换 clientMsgId
        v2Message.setMessageClientId(oldMessage.getMessageClientId());
        // 转换 createTime
        v2Message.setCreateTime(oldMessage.getTime());
        // 转换是否为删除消息
        v2Message.setDeleted(oldMessage.isDeleted());
        // 转换 direct
        v2Message.setDirect(oldMessage.getDirect());

        v2Message.setFromClientType(oldMessage.getFromClientType());
        // 转换 hasSentReceipt
        v2Message.setReadReceiptSent(oldMessage.hasSendAck());
        // 转换 messageErrorInfo
        v2Message.setErrorInfo(MessageErrorInfo.fromSessionStatus(oldMessage.getMessageStatus()));
        // 转化 local extension
        v2Message.setLocalExtension(oldMessage.getLocalExtensionStr());
        // 转换 conversationType
        v2Message.setConversationType(SessionTypeConverter.toConversationType(oldMessage.getSessionType()));
        // Last-message update and read receipt come from their own getters on the old message and
        // are always set.
        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();
        messageConfigBuilder.withLastMessageUpdateEnabled(oldMessage.isSessionUpdate());
        messageConfigBuilder.withReadReceiptEnabled(oldMessage.needMsgAck());
        // The other five flags are copied only when the old CustomMessageConfig exists; otherwise
        // the builder defaults apply.
        if (oldMessage.getConfig() != null) {
            messageConfigBuilder.withHistoryEnabled(oldMessage.getConfig().enableHistory);
            messageConfigBuilder.withOfflineEnabled(oldMessage.getConfig().enablePersist);
            messageConfigBuilder.withRoamingEnabled(oldMessage.getConfig().enableRoaming);
            messageConfigBuilder.withUnreadEnabled(oldMessage.getConfig().enableUnreadCount);
            messageConfigBuilder.withOnlineSyncEnabled(oldMessage.getConfig().enableSelfSync);
        }
        v2Message.setMessageConfig(messageConfigBuilder.build());
        v2Message.setFromNick(oldMessage.getMsgFromNick());
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder messagePushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        // 转换 pushEnabled
        messagePushConfigBuilder.withPushEnabled(oldMessage.isPushEnabled());
        // 转换 pushContent
        messagePushConfigBuilder.withContent(oldMessage.getPushContent());
        // 转换 pushPayload
        messagePushConfigBuilder.withPayload(oldMessage.getPushPayloadStr());
        // Whether force push is on is read from the message itself. The account list and content
        // come from its MemberPushOption only when that option is set.
        messagePushConfigBuilder.withForcePush(oldMessage.isForcePushEnabled());
        if (oldMessage.getMemberPushOption() != null) {
            messagePushConfigBuilder.withForcePushAccountIds(oldMessage.getMemberPushOption().getForcePushList());
            messagePushConfigBuilder.withForcePushContent(oldMessage.getMemberPushOption().getForcePushContent());
        }
        // Push nick is the only push flag taken from the old config, so it keeps the builder
        // default when that config is null.
        if (oldMessage.getConfig() != null) {
            messagePushConfigBuilder.withPushNickEnabled(oldMessage.getConfig().enablePushNick);
        }
        v2Message.setPushConfig(messagePushConfigBuilder.build());

        // 转换 quickCommentTime
        v2Message.setQuickCommentUpdateTime(oldMessage.getQuickCommentUpdateTime());
        // The receiver id is worked out by MessageConverter from the old message and the current
        // account, not copied from a field.
        v2Message.setReceiverId(MessageConverter.getReceiverId(oldMessage, Account.getAccount()));

        if (oldMessage.getRobotInfo() != null) {
            v2Message.setRobotConfig(SessionTypeConverter.toV2RobotConfig(oldMessage.getRobotInfo()));
        }
        V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder v2MessageRouteConfigBuilder = V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder();
        // Route enabled depends on the old config, but the route environment is always copied,
        // even when it is null.
        if (oldMessage.getConfig() != null) {
            v2MessageRouteConfigBuilder.withRouteEnabled(oldMessage.getConfig().enableRoute);
        }
        v2MessageRouteConfigBuilder.withRouteEnvironment(oldMessage.getEnv());
        v2Message.setRouteConfig(v2MessageRouteConfigBuilder.build());
        v2Message.setSenderId(oldMessage.getFromAccount());
        v2Message.setServerExtension(oldMessage.getRemoteExtensionStr());
        // The old server id goes in through setServerId2. toIMMessage reads the server id from
        // getServerIdV1.
        v2Message.setServerId2(oldMessage.getServerId());
        v2Message.setSessionId(oldMessage.getSessionId());
        v2Message.setStatus(oldMessage.getStatus());
        v2Message.setSubType(oldMessage.getSubtype());
        // Thread reply and root info is set only when isThread() is false. Both are built from
        // getThreadOption, and the conversation type and session id come from the message itself.
        if (!oldMessage.isThread()) {
            v2Message.setThreadReply(new ConversationMessageInfo(
                    oldMessage.getThreadOption().getReplyMsgFromAccount(),
                    oldMessage.getThreadOption().getReplyMsgToAccount(),
                    oldMessage.getThreadOption().getReplyMsgIdClient(),
                    oldMessage.getThreadOption().getReplyMsgIdServer(),
                    toConversationType(oldMessage.getSessionType()),
                    oldMessage.getSessionId(),
                    oldMessage.getThreadOption().getReplyMsgTime()));
            v2Message.setThreadRoot(new ConversationMessageInfo(
                    oldMessage.getThreadOption().getThreadMsgFromAccount(),
                    oldMessage.getThreadOption().getThreadMsgToAccount(),
                    oldMessage.getThreadOption().getThreadMsgIdClient(),
                    oldMessage.getThreadOption().getThreadMsgIdServer(),
                    toConversationType(oldMessage.getSessionType()),
                    oldMessage.getSessionId(),
                    oldMessage.getThreadOption().getThreadMsgTime()));
        }
        v2Message.setTimeConsumingStatistics(oldMessage.getTimeConsumingStatistics());

        //额外
        v2Message.setMessageType(V2NIMMessageType.typeOfValue(oldMessage.getMsgType().getValue()));
        v2Message.setMessageId(oldMessage.getMessageId());
        // The private converters below return null for null input, so these setters can receive
        // null.
        v2Message.setStreamConfig(toV2StreamConfig(oldMessage.getStreamConfig()));
        v2Message.setAIConfig(toV2AIConfig(oldMessage.getAIConfig()));
        // The old AI error code becomes the V2 message's error code. toIMMessage copies it back
        // through setAIErrorCode.
        v2Message.setErrorCode(oldMessage.getAIErrorCode());
        v2Message.setModifyTime(oldMessage.getModifyTime());
        v2Message.setModifyAccountId(oldMessage.getModifyAccountId());
        return v2Message;
    }

    /**
     * Builds an old IMMessageImpl from a V2 message and returns null for null input. Most fields
     * are copied directly, and the flag, force-push, antispam and thread objects come from the
     * helpers above. The push, message and antispam configs are read without null checks, so the
     * message must have them, as messages built by toV2Message do.
     */
    public static IMMessageImpl toIMMessage(MessageImpl message) {
        if (message == null) {
            return null;
        }
        IMMessageImpl imMessage = new IMMessageImpl();
        imMessage.setMessageId(message.getMessageId());
        imMessage.setUuid(message.getMessageClientId());
        // getServerIdV1 supplies the old server id, the counterpart of setServerId2 in
        // toV2Message.
        imMessage.setServerId(message.getServerIdV1());
        imMessage.setFromAccount(message.getSenderId());
        imMessage.setSessionId(message.getSessionId());
        imMessage.setTime(message.getCreateTime());
        imMessage.setSessionType(message.getConversationTypeV1());
        imMessage.setMsgType(message.getMessageTypeV1().getValue());
        imMessage.setContent(message.getText());
        // The attachment is written as its text form, which the old model stores as a string.
        imMessage.setAttachStr(message.getAttachmentText());
        imMessage.setRemoteExtensionStr(message.getServerExtension());
        imMessage.setPushContent(message.getPushConfig().getPushContent());
        imMessage.setPushPayloadStr(message.getPushConfig().getPushPayload());
        imMessage.setFromClientType(message.getFromClientType());
        // Error info is turned back into an old status code by MessageStatusMapper. toV2Message
        // goes the other way with MessageErrorInfo.fromSessionStatus.
        imMessage.setMessageStatus(MessageStatusMapper.fromErrorInfo(message.getErrorInfo()));
        imMessage.setSessionUpdate(message.getMessageConfig().isLastMessageUpdateEnabled());
        imMessage.setMsgAck(message.needMsgAck());
        imMessage.setMsgFromNick(message.getFromNick());
        imMessage.setConfig(buildCustomMessageConfig(message));
        imMessage.setMemberPushOption(buildMemberPushOption(message));
        imMessage.setNIMAntiSpamOption(buildAntiSpamOption(message));
        // buildThreadOption returns null when there is no thread root, and the old message then
        // has no thread option.
        imMessage.setThreadOption(buildThreadOption(message));
        imMessage.setDeleted(message.isDeleted());
        imMessage.setCallbackExtension(message.getCallbackExtension());
        imMessage.setSubtype(message.getSubType());
        imMessage.setEnv(message.getEnv());
        // Cheating and extension go onto the old message itself, not into the NIMAntiSpamOption,
        // which matches where toV2Message reads them.
        V2NIMMessageAntispamConfig antispamConfig = message.getAntispamConfig();
        imMessage.setYidunAntiCheating(antispamConfig.getAntispamCheating());
        imMessage.setYidunAntiSpamExt(antispamConfig.getAntispamExtension());
        imMessage.setTimeConsumingStatistics(message.getTimeConsumingStatistics());
        V2NIMMessageRobotConfig robotConfig = message.getRobotConfig();
        if (robotConfig != null) {
            // The constructor takes function, topic, custom content and account in that order,
            // which differs from the builder order in toV2RobotConfig.
            MessageRobotInfo messageRobotInfo = new MessageRobotInfo(robotConfig.getFunction(), robotConfig.getTopic(), robotConfig.getCustomContent(), robotConfig.getAccountId());
            imMessage.setRobotInfo(messageRobotInfo);
        }
        // The old status is not copied from the V2 message. It is fail only when the
        // fixMsgStatusByBlackList option is on and the message is blacklisted; in every other case
        // it is success.
        MsgStatusEnum status;
        if (Config.getOptions().fixMsgStatusByBlackList && message.isBlackListed()) {
            status = MsgStatusEnum.fail;
        } else {
            status = MsgStatusEnum.success;
        }
        imMessage.setStatus(status);
        imMessage.setAttachStatus(message.getAttachStatus());
        imMessage.setDirect(message.getDirect());
        // Stream and AI configs go through the private converters. toAIConfig carries only account
        // id and AI status into the old config.
        imMessage.setStreamConfig(toStreamConfig(message.getStreamConfig()));
        imMessage.setAIConfig(toAIConfig(message.getAIConfig()));
        imMessage.setAIErrorCode(message.getErrorCode());
        imMessage.setModifyTime(message.getModifyTime());
        imMessage.setModifyAccountId(message.getModifyAccountId());
        return imMessage;
    }

    /**
     * Converts a V2 stream config to the old form, and null gives null. The status is mapped by
     * its numeric value, so both enums must use the same values. A null status or last chunk is
     * simply not set.
     */
    private static NIMMessageStreamConfig toStreamConfig(V2NIMMessageStreamConfig config) {
        if (config == null) {
            return null;
        }
        NIMMessageStreamConfig streamConfig = new NIMMessageStreamConfig();
        V2NIMMessageStreamStatus status = config.getStatus();
        if (status != null) {
            streamConfig.setStatus(NIMMessageStreamStatus.typeOfValue(status.getValue()));
        }
        V2NIMMessageStreamChunk lastChunk = config.getLastChunk();
        if (lastChunk != null) {
            // The last chunk is copied field by field into a new old-style chunk: content, message
            // time, chunk time, type and index.
            NIMMessageStreamChunk v1LastChunk = new NIMMessageStreamChunk(
                    lastChunk.getContent(),
                    lastChunk.getMessageTime(),
                    lastChunk.getChunkTime(),
                    lastChunk.getType(),
                    lastChunk.getIndex()
            );
            streamConfig.setLastChunk(v1LastChunk);
        }
        return streamConfig;
    }

    /**
     * Does the same work as toStreamConfig in the other direction, with the same null handling and
     * value-based status mapping.
     */
    private static V2NIMMessageStreamConfig toV2StreamConfig(NIMMessageStreamConfig config) {
        if (config == null) {
            return null;
        }
        V2NIMMessageStreamConfig v2Config = new V2NIMMessageStreamConfig();
        NIMMessageStreamStatus status = config.getStatus();
        if (status != null) {
            v2Config.setStatus(V2NIMMessageStreamStatus.typeOfValue(status.getValue()));
        }
        NIMMessageStreamChunk lastChunk = config.getLastChunk();
        if (lastChunk != null) {
            V2NIMMessageStreamChunk v2LastChunk = new V2NIMMessageStreamChunk(
                    lastChunk.getContent(),
                    lastChunk.getMessageTime(),
                    lastChunk.getChunkTime(),
                    lastChunk.getType(),
                    lastChunk.getIndex()
            );
            v2Config.setLastChunk(v2LastChunk);
        }
        return v2Config;
    }

    /**
     * Returns null both for null input and for a config whose account id is empty, so an AI config
     * without an account is dropped. Only account id and AI status are carried across.
     */
    private static NIMMessageAIConfig toAIConfig(V2NIMMessageAIConfig config) {
        if (config == null) {
            return null;
        }
        if (TextUtils.isEmpty(config.getAccountId())) {
            return null;
        }
        NIMMessageAIConfig aiConfig = new NIMMessageAIConfig();
        aiConfig.setAccountId(config.getAccountId());
        V2NIMMessageAIStatus status = config.getAIStatus();
        if (status != null) {
            aiConfig.setAIStatus(NIMMessageAIStatus.typeOfValue(status.getValue()));
        }
        return aiConfig;
    }

    /**
     * Uses the same empty-account rule as toAIConfig. Besides account and AI status, it also
     * carries the stream flag, stream status, RAG entries and the last AI stream chunk.
     */
    private static V2NIMMessageAIConfig toV2AIConfig(NIMMessageAIConfig config) {
        if (config == null) {
            return null;
        }
        if (TextUtils.isEmpty(config.getAccountId())) {
            return null;
        }
        V2NIMMessageAIConfig v2Config = new V2NIMMessageAIConfig();
        v2Config.setAccountId(config.getAccountId());
        NIMMessageAIStatus status = config.getAIStatus();
        if (status != null) {
            v2Config.setAIStatus(V2NIMMessageAIStatus.typeOfValue(status.getValue()));
        }
        v2Config.setAIStream(config.isAIStream());
        NIMMessageAIStreamStatus aiStreamStatus = config.getAIStreamStatus();
        if (aiStreamStatus != null) {
            v2Config.setAIStreamStatus(V2NIMMessageAIStreamStatus.typeOfValue(aiStreamStatus.getValue()));
        }

        // A null RAG list leaves the V2 list unset, and an empty list gives an empty V2 list. Each
        // entry is copied in order into a new V2NIMAIRAGInfo.
        List<NIMAIRAGInfo> nimaiRagInfos = config.getAIRAGs();
        if (nimaiRagInfos != null) {
            List<V2NIMAIRAGInfo> v2NIMAIRAGInfos = new ArrayList<>();
            for (NIMAIRAGInfo nimaiRagInfo : nimaiRagInfos) {
                V2NIMAIRAGInfo v2NIMAIRAGInfo = new V2NIMAIRAGInfo(
                        nimaiRagInfo.getName(),
                        nimaiRagInfo.getIcon(),
                        nimaiRagInfo.getTitle(),
                        nimaiRagInfo.getDescription(),
                        nimaiRagInfo.getTime(),
                        nimaiRagInfo.getUrl()
                );
                v2NIMAIRAGInfos.add(v2NIMAIRAGInfo);
            }
            v2Config.setAIRAGs(v2NIMAIRAGInfos);
        }

        // The last AI stream chunk is copied only when present, using the same five fields as the
        // plain stream chunk.
        NIMMessageAIStreamChunk NIMAIStreamLastChunk = config.getAIStreamLastChunk();
        if (NIMAIStreamLastChunk != null) {
            V2NIMMessageAIStreamChunk v2AiStreamLastChunk =
                    new V2NIMMessageAIStreamChunk(
                            NIMAIStreamLastChunk.getContent(),
                            NIMAIStreamLastChunk.getMessageTime(),
                            NIMAIStreamLastChunk.getChunkTime(),
                            NIMAIStreamLastChunk.getType(),
                            NIMAIStreamLastChunk.getIndex());
            v2Config.setAIStreamLastChunk(v2AiStreamLastChunk);
        }
        return v2Config;
    }

    /**
     * Builds the shared JSON for file-type attachments. String fields are written only when
     * non-empty, while size and force_upload are always written. Any Throwable is logged and the
     * object built so far is still returned, so even a null file gives a logged error and an empty
     * object rather than a throw.
     */
    public static JSONObject buildFileAttachmentJson(V2NIMMessageFileAttachment file, boolean hidePath) {
        JSONObject json = new JSONObject();
        try {
            // When hidePath is true the local path is never written, whatever its value.
            if (!hidePath && !TextUtils.isEmpty(file.getPath())) {
                json.put("path", file.getPath());
            }
            if (!TextUtils.isEmpty(file.getName())) {
                json.put("name", file.getName());
            }
            // Size is written even when zero.
            json.put("size", file.getSize());

            if (!TextUtils.isEmpty(file.getMd5())) {
                json.put("md5", file.getMd5());
            }
            if (!TextUtils.isEmpty(file.getUrl())) {
                json.put("url", file.getUrl());
            }
            // One leading dot is stripped from the extension, so ".jpg" is stored as "jpg" and
            // "..x" as ".x".
            String ext = file.getExt();
            if (!TextUtils.isEmpty(ext)) {
                if (ext != null && ext.startsWith(".")) {
                    ext = ext.substring(1);
                }
                json.put("ext", ext);
            }
            // The scene name goes under the key sen. If the SDK options map that scene to an
            // expiry, the expiry is written too; a scene with no entry gets no expire key.
            if (!TextUtils.isEmpty(file.getSceneName())) {
                json.put("sen", file.getSceneName());
                Long expire = Account.getSdkOptions().getNosTokenScene().get(file.getSceneName());
                if (expire != null) {
                    json.put("expire", expire);
                }
            }
            // force_upload is written as true on every attachment built here.
            json.put("force_upload", true);

            // The upload state is kept only for FileAttachment instances, stored by its numeric
            // value under an internal key.
            if (file instanceof FileAttachment
                    && file.getUploadState() != null) {
                json.put("KEY_V2_INTERNAL_UPLOAD_STATE", file.getUploadState().getValue());
            }
        } catch (Throwable e) {
            Logger.e("V2MessageModelConverter", "getAttachmentJsonString JSONException " + e, e);
        }

        return json;
    }

    /**
     * Adds the duration under dur to the shared file JSON. This catch is for Throwable, while the
     * image and video versions catch only JSONException.
     */
    public static String getAudioAttachmentJsonString(V2NIMMessageAudioAttachment audio, boolean hidePath) {
        JSONObject json = buildFileAttachmentJson(audio, hidePath);

        try {
            json.put("dur", audio.getDuration());
        } catch (Throwable e) {
            Logger.e("V2MessageModelConverter", "getAttachmentJsonString JSONException:" + audio, e);
        }
        return json.toString();
    }

    /**
     * Adds width and height under w and h. If a put fails, the base keys are still returned.
     */
    public static String getImageAttachmentJsonString(V2NIMMessageImageAttachment image, boolean hidePath) {
        JSONObject json = buildFileAttachmentJson(image, hidePath);

        try {
            json.put("w", image.getWidth());
            json.put("h", image.getHeight());
        } catch (JSONException e) {
            Logger.e("V2MessageModelConverter", "getAttachmentJsonString JSONException:" + image, e);
        }

        return json.toString();
    }

    /**
     * Adds width, height and duration using the same keys as the image and audio versions.
     */
    public static String getVideoAttachmentJsonString(V2NIMMessageVideoAttachment video, boolean hidePath) {
        JSONObject json = buildFileAttachmentJson(video, hidePath);
        try {
            json.put("w", video.getWidth());
            json.put("h", video.getHeight());
            json.put("dur", video.getDuration());
        } catch (JSONException e) {
            Logger.e("V2MessageModelConverter", "getAttachmentJsonString JSONException:" + video, e);
        }

        return json.toString();
    }

    /**
     * Writes latitude, longitude and address under lat, lng and title. It does not use the file
     * JSON base, so no size or force_upload keys appear.
     */
    public static String getLocationAttachmentJsonString(V2NIMMessageLocationAttachment location) {
        JSONObject json = new JSONObject();
        try {
            json.put("lat", location.getLatitude());
            json.put("lng", location.getLongitude());
            json.put("title", location.getAddress());
        } catch (JSONException e) {
            Logger.e("V2MessageModelConverter", "getAttachmentJsonString JSONException:" + location, e);
        }

        return json.toString();
    }

    /**
     * Builds notification attachment JSON: the type value under id, and a data object holding
     * target ids, server extension, a chat-banned flag and, when present, the updated team info.
     */
    public static String getNotificationAttachmentJsonString(V2NIMMessageNotificationAttachment notification) {
        JSONObject json = new JSONObject();
        try {
            // A null type leaves out the id key; data is still written.
            if (notification.getType() != null) {
                json.put("id", notification.getType().getValue());
            }
            JSONObject data = new JSONObject();
            // Target ids become a JSON array through JsonHelper.
            data.put("ids", JsonHelper.listToJsonArray(notification.getTargetIds()));
            data.put("attach", notification.getServerExtension());
            // The chat-banned flag is stored as an int, 1 when banned and 0 otherwise.
            int mute = notification.isChatBanned() ? 1 : 0;
            data.put("mute", mute);
            // Updated team info goes under tinfo with numeric string keys. Each field is put only
            // when non-null, so tinfo holds just the fields that are set and may be empty.
            V2NIMUpdatedTeamInfo v2NIMUpdatedTeamInfo = notification.getUpdatedTeamInfo();
            if (v2NIMUpdatedTeamInfo != null) {
                JSONObject tinfo = new JSONObject();
                if (v2NIMUpdatedTeamInfo.getName() != null) {
                    tinfo.put("3", v2NIMUpdatedTeamInfo.getName());
                }
                if (v2NIMUpdatedTeamInfo.getMemberLimit() != null) {
                    tinfo.put("6", v2NIMUpdatedTeamInfo.getMemberLimit());
                }
                if (v2NIMUpdatedTeamInfo.getIntro() != null) {
                    tinfo.put("14", v2NIMUpdatedTeamInfo.getIntro());
                }
                if (v2NIMUpdatedTeamInfo.getAnnouncement() != null) {
                    tinfo.put("15", v2NIMUpdatedTeamInfo.getAnnouncement());
                }
                if (v2NIMUpdatedTeamInfo.getAvatar() != null) {
                    tinfo.put("20", v2NIMUpdatedTeamInfo.getAvatar());
                }
                if (v2NIMUpdatedTeamInfo.getServerExtension() != null) {
                    tinfo.put("18", v2NIMUpdatedTeamInfo.getServerExtension());
                }
                if (v2NIMUpdatedTeamInfo.getCustomerExtension() != null) {
                    tinfo.put("19", v2NIMUpdatedTeamInfo.getCustomerExtension());
                }
                // Mode fields are enums and are written by their numeric value, not by name.
                if (v2NIMUpdatedTeamInfo.getJoinMode() != null) {
                    tinfo.put("16", v2NIMUpdatedTeamInfo.getJoinMode().getValue());
                }
                if (v2NIMUpdatedTeamInfo.getAgreeMode() != null) {
                    tinfo.put("21", v2NIMUpdatedTeamInfo.getAgreeMode().getValue());
                }
                if (v2NIMUpdatedTeamInfo.getInviteMode() != null) {
                    tinfo.put("22", v2NIMUpdatedTeamInfo.getInviteMode().getValue());
                }
                if (v2NIMUpdatedTeamInfo.getUpdateInfoMode() != null) {
                    tinfo.put("23", v2NIMUpdatedTeamInfo.getUpdateInfoMode().getValue());
                }
                if (v2NIMUpdatedTeamInfo.getUpdateExtensionMode() != null) {
                    tinfo.put("24", v2NIMUpdatedTeamInfo.getUpdateExtensionMode().getValue());
                }
                if (v2NIMUpdatedTeamInfo.getChatBannedMode() != null) {
                    tinfo.put("101", v2NIMUpdatedTeamInfo.getChatBannedMode().getValue());
                }
                data.put("tinfo", tinfo);
            }
            json.put("data", data);
        } catch (JSONException e) {
            Logger.e("V2MessageModelConverter", "getAttachmentJsonString JSONException:" + notification, e);
        }
        return json.toString();
    }

    /**
     * Copies the id, sender, time and content of an old broadcast message into a new
     * BroadcastNotificationImpl.
     */
    public static V2NIMBroadcastNotification toV2BroadcastNotification(BroadcastMessage notification) {
        V2NIMBroadcastNotification v2NIMBroadcastNotification = new BroadcastNotificationImpl(notification.getId(), notification.getFromAccount(), notification.getTime(), notification.getContent());
        return v2NIMBroadcastNotification;
    }

    /**
     * Builds a V2 custom notification from an old one plus settings passed separately. A null
     * force-push, route or antispam argument keeps the builder default for that setting, and the
     * antispam config stays unset when antiSpamOption is null.
     */
    public static V2NIMCustomNotification toV2CustomNotification(CustomNotification notification,
                                                                 List<String> forcePushIds,
                                                                 String forcePushContent,
                                                                 Boolean forcePush,
                                                                 Boolean routeEnabled,
                                                                 NIMAntiSpamOption antiSpamOption,
                                                                 String clientNotificationId) {
        CustomNotificationImpl v2CustomNotification = new CustomNotificationImpl();
        if (antiSpamOption != null) {
            V2NIMNotificationAntispamConfig.V2NIMNotificationAntispamConfigBuilder antispamConfigBuilder = V2NIMNotificationAntispamConfig.V2NIMNotificationAntispamConfigBuilder.builder();
            // Only the enabled flag and custom text are carried; the option's config id is not
            // used here.
            antispamConfigBuilder.withAntispamEnabled(antiSpamOption.enable)
                    .withAntispamCustomNotification(antiSpamOption.content);

            v2CustomNotification.setAntispamConfig(antispamConfigBuilder.build());
        }
        v2CustomNotification.setContent(notification.getContent());
        v2CustomNotification.setConversationType(toConversationType(notification.getSessionType()));
        V2NIMNotificationConfig.V2NIMNotificationConfigBuilder notificationConfigBuilder = V2NIMNotificationConfig.V2NIMNotificationConfigBuilder.builder();
        if (notification.getConfig() != null) {
            notificationConfigBuilder.withUnreadEnabled(notification.getConfig().enableUnreadCount);
        }
        // The offline flag is the inverse of send-to-online-only, so a notification for online
        // users only has offline disabled.
        notificationConfigBuilder.withOfflineEnabled(!notification.isSendToOnlineUserOnly());
        notificationConfigBuilder.withClientNotificationId(clientNotificationId);
        v2CustomNotification.setNotificationConfig(notificationConfigBuilder.build());
        V2NIMNotificationPushConfig.V2NIMNotificationPushConfigBuilder v2NIMNotificationPushConfigBuilder = V2NIMNotificationPushConfig.V2NIMNotificationPushConfigBuilder.builder();
        // Push enable, nick, content and payload are copied only when the old config exists.
        // AccountListCodec turns the payload map into JSON.
        if (notification.getConfig() != null) {
            v2NIMNotificationPushConfigBuilder.withPushEnabled(notification.getConfig().enablePush);
            v2NIMNotificationPushConfigBuilder.withPushNickEnabled(notification.getConfig().enablePushNick);
            v2NIMNotificationPushConfigBuilder.withPushContent(notification.getApnsText());
            v2NIMNotificationPushConfigBuilder.withPushPayload(AccountListCodec.mapToJson(notification.getPushPayload()));
        }
        if (forcePushIds != null) {
            v2NIMNotificationPushConfigBuilder.withForcePushAccountIds(forcePushIds);
        }

        if (forcePushContent != null) {
            v2NIMNotificationPushConfigBuilder.withForcePushContent(forcePushContent);
        }
        if (forcePush != null) {
            v2NIMNotificationPushConfigBuilder.withForcePush(forcePush);
        }
        v2CustomNotification.setPushConfig(v2NIMNotificationPushConfigBuilder.build());
        // The receiver id is the session id resolved against the current account, so a P2P
        // notification received from someone else has the current user as receiver.
        String sessionId = resolveSessionId(notification.getSessionType(), notification.getFromAccount(), notification.getSessionId(), Account.getAccount());
        v2CustomNotification.setReceiverId(sessionId);
        V2NIMNotificationRouteConfig.V2NIMNotificationRouteConfigBuilder v2NIMNotificationRouteConfigBuilder = V2NIMNotificationRouteConfig.V2NIMNotificationRouteConfigBuilder.builder();
        if (routeEnabled != null) {
            v2NIMNotificationRouteConfigBuilder.withRouteEnabled(routeEnabled);
        }
        String env = notification.getEnv();
        // A null environment is skipped so the builder default stays.
        if (env != null) {
            v2NIMNotificationRouteConfigBuilder.withRouteEnvironment(env);
        }
        v2CustomNotification.setRouteConfig(v2NIMNotificationRouteConfigBuilder.build());
        v2CustomNotification.setSenderId(notification.getFromAccount());
        v2CustomNotification.setTimestamp(notification.getTime());
        return v2CustomNotification;
    }

    public static String resolveSessionId(SessionTypeEnum type, String from, String to, String myAccount) {
        if (type == null || type == SessionTypeEnum.None) {
            return "";
        }
        if (type == SessionTypeEnum.P2P) {
            if (myAccount == null) {
                return "";
            }
            if (myAccount.equals(from)) {
                return to;
            } else {
                return myAccount;
            }
        } else {
            return to;
        }
    }

    /**
     * Never returns null: null and any unlisted conversation type, including unknown, map to None.
     */
    @NonNull
    public static SessionTypeEnum toSessionType(V2NIMConversationType conversationType) {
        if (conversationType == null) {
            return SessionTypeEnum.None;
        }
        switch (conversationType) {
            case V2NIM_CONVERSATION_TYPE_P2P:
                return SessionTypeEnum.P2P;
            case V2NIM_CONVERSATION_TYPE_TEAM:
                return SessionTypeEnum.Team;
            case V2NIM_CONVERSATION_TYPE_SUPER_TEAM:
                return SessionTypeEnum.SUPER_TEAM;
            default:
                return SessionTypeEnum.None;
        }
    }

    /**
     * Maps the three known session types to conversation types; null, None and any other value
     * give UNKNOWN.
     */
    public static V2NIMConversationType toConversationType(SessionTypeEnum sessionTypeEnum) {
        if (sessionTypeEnum == null) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        switch (sessionTypeEnum) {
            case P2P:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
            case Team:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
            case SUPER_TEAM:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM;
            case None:
            default:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }

    /**
     * Builds a quick comment from a handle option, taking the message reference from its key and
     * the rest from its comment option. Both the option and its comment option must be non-null.
     */
    @NonNull
    public static MessageQuickCommentImpl toQuickCommentOption(HandleQuickCommentOption option) {
        return new MessageQuickCommentImpl(
                ConversationMessageInfo.fromMessageKey(option.getKey()),
                option.getCommentOption().getFromAccount(),
                option.getCommentOption().getReplyType(),
                option.getCommentOption().getTime(),
                option.getCommentOption().getExt()
        );
    }

    /**
     * Works like toQuickCommentOption, but the key comes from the wrapper and the comment fields
     * from a separate option.
     */
    @NonNull
    public static MessageQuickCommentImpl toQuickCommentOptionWithWrapper(QuickCommentOptionWrapper wrapper, QuickCommentOption option) {
        return new MessageQuickCommentImpl(
                ConversationMessageInfo.fromMessageKey(wrapper.getKey()),
                option.getFromAccount(),
                option.getReplyType(),
                option.getTime(),
                option.getExt()
        );
    }

    /**
     * Builds a team read receipt whose conversation id is formed from the team id with the team
     * conversation type, plus server id, message id, read and unread counts and the newest reader.
     */
    @NonNull
    public static V2NIMTeamMessageReadReceipt toTeamReadReceipt(TeamMsgAckInfo ackInfo) {
        return new TeamReadReceiptImpl(
                V2NIMConversationIdUtil.conversationId(ackInfo.getTeamId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM),
                ackInfo.getMessageServerId(),
                ackInfo.getMsgId(),
                ackInfo.getAckCount(),
                ackInfo.getUnAckCount(),
                ackInfo.getNewReaderAccount());
    }
}
