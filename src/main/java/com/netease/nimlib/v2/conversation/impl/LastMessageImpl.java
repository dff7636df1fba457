/*
 * Describes the last message of a conversation: its state, a reference to the message, type,
 * sending state, text, attachment, revoke details, extensions and a display name for the sender.
 * The main constructor copies these from a V2NIMMessage. It sets the sending state only for
 * messages the current account sent, and resolves the sender name through friend alias, contact
 * cache and the message's session value in turn. The IMMessageImpl constructor first converts its
 * message, then takes the same path. Setters let callers adjust fields afterwards, and equals,
 * hashCode and toString read the stored fields.
 */
package com.netease.nimlib.v2.conversation.impl;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.ContactCache;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.util.EncryptUtil;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.util.Objects;

/**
 * 会话最后消息
 */
public class LastMessageImpl implements V2NIMLastMessage {

    /** 会话内最后一条消息的状态 */
    private V2NIMLastMessageState lastMessageState;

    /** 会话内最后一条消息的 id */
    private V2NIMMessageRefer messageRefer;

    /** 会话内最后一条消息的类型 */
    private V2NIMMessageType messageType;

    /* 会话内最后一条消息的子类型 */
    private int subType;

    /** 会话内消息发送状态 */
    private V2NIMMessageSendingState sendingState;

    /** 消息内容 */
    private String text;

    /** 消息附件 */
    private V2NIMMessageAttachment attachment;

    /** 消息附件原始字符串 */
    private String rawAttachment;

    /** 撤回者账号 */
    private String revokeAccountId;

    /** 消息撤回类型 */
    private V2NIMMessageRevokeType revokeType;

    /** 服务器扩展字段 */
    private String serverExtension;

    /** 回调扩展字段 */
    private String callbackExtension;

    /** 最后一条消息发送者别名 */
    private String senderName;

    /**
     * Set from MessageImpl.getSessionId2 in the message constructor. It takes no part in equals,
     * hashCode or toString.
     */
    private String extraContent;

    /** 会话最后一条消息是否可以更新 */
    private boolean lastMessageUpdateEnabled = true;


    public void setLastMessageState(V2NIMLastMessageState lastMessageState) {
        this.lastMessageState = lastMessageState;
    }

    public void setRevokeAccountId(String revokeAccountId) {
        this.revokeAccountId = revokeAccountId;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    /**
     * Null becomes an empty string, so a sender name that could not be resolved is stored as an
     * empty string rather than null.
     */
    public void setSenderName(String senderName) {
        if (senderName == null) {
            this.senderName = "";
        } else {
            this.senderName = senderName;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LastMessageImpl)) return false;
        LastMessageImpl that = (LastMessageImpl) o;
        // Compares rawAttachment instead of the attachment object. Two last messages whose
        // attachments share the same raw string are therefore equal even when the attachment
        // instances differ. extraContent and lastMessageUpdateEnabled are not compared.
        return subType == that.subType && lastMessageState == that.lastMessageState
                && Objects.equals(messageRefer, that.messageRefer) && messageType == that.messageType
                && sendingState == that.sendingState && Objects.equals(text, that.text)
                && Objects.equals(rawAttachment, that.rawAttachment) && Objects.equals(revokeAccountId, that.revokeAccountId)
                && revokeType == that.revokeType && Objects.equals(serverExtension, that.serverExtension)
                && Objects.equals(callbackExtension, that.callbackExtension) && Objects.equals(senderName, that.senderName);
    }

    public void setExtraContent(String sessionId) {
        this.extraContent = sessionId;
    }

    @Override
    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    @Override
    public V2NIMLastMessageState getLastMessageState() {
        return lastMessageState;
    }

    @Override
    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }

    @Override
    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    @Override
    public String getRevokeAccountId() {
        return revokeAccountId;
    }

    @Override
    public V2NIMMessageRevokeType getRevokeType() {
        return revokeType;
    }

    @Override
    public String getSenderName() {
        return senderName;
    }

    @Override
    public V2NIMMessageSendingState getSendingState() {
        return sendingState;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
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
    public int hashCode() {
        // Hashes every field that equals compares except senderName. Equal objects still hash
        // alike, because each hashed field is also compared in equals.
        return Objects.hash(lastMessageState, messageRefer, messageType, subType, sendingState, text, rawAttachment, revokeAccountId, revokeType, serverExtension, callbackExtension);
    }

    @Override
    public String toString() {
        if (LogConfig.isPlainTextLogEnabled()) {
            return "V2NIMLastMessage{" +
                    "lastMessageState=" + lastMessageState +
                    ", messageRefer=" + messageRefer +
                    ", messageType=" + messageType +
                    ", subType=" + subType +
                    ", sendingState=" + sendingState +
                    ", text='" + text + '\'' +
                    ", attachment=" + attachment +
                    ", revokeAccountId='" + revokeAccountId + '\'' +
                    ", revokeType=" + revokeType +
                    ", serverExtension='" + serverExtension + '\'' +
                    ", callbackExtension='" + callbackExtension + '\'' +
                    ", senderName='" + senderName + '\'' +
                    '}';
        } else {
            // With plain-text logging off, attachment and both extension fields are replaced by
            // asterisks, and text and senderName are Base64-encoded. State, reference, type and
            // revoke fields stay readable.
            return "V2NIMLastMessage{" +
                    "lastMessageState=" + lastMessageState +
                    ", messageRefer=" + messageRefer +
                    ", messageType=" + messageType +
                    ", subType=" + subType +
                    ", sendingState=" + sendingState +
                    ", text='" + EncryptUtil.encodeBase64(text) + '\'' +
                    ", attachment=******" +
                    ", revokeAccountId='" + revokeAccountId + '\'' +
                    ", revokeType=" + revokeType +
                    ", serverExtension='******'" +
                    ", callbackExtension='******'" +
                    ", senderName='" + EncryptUtil.encodeBase64(senderName) + '\'' +
                    '}';
        }
    }

    public void setMessageRefer(V2NIMMessageRefer messageRefer) {
        this.messageRefer = messageRefer;
    }

    public String getExtraContent() {
        return extraContent;
    }

    /**
     * Sets only the state. Every other field keeps its default, including a null senderName and a
     * lastMessageUpdateEnabled of true.
     */
    public LastMessageImpl(V2NIMLastMessageState lastMessageState) {
        this.lastMessageState = lastMessageState;
    }

    public LastMessageImpl() {

    }

    public void setMessageType(V2NIMMessageType messageType) {
        this.messageType = messageType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSendingState(V2NIMMessageSendingState sendingState) {
        this.sendingState = sendingState;
    }

    /**
     * Builds the snapshot from a full message, copying fields in a fixed order: sending state,
     * update flag, message reference, content fields, and finally the sender name. The sender name
     * comes last because it depends on the reference's sender ID and session ID.
     */
    public LastMessageImpl(V2NIMLastMessageState state, V2NIMMessage lastMessage) {
        this(state);

        // For a MessageImpl, the direction decides ownership: only outgoing messages keep their
        // sending state. Any other V2NIMMessage is treated as the account's own when its sender ID
        // equals the logged-in account. In every other case sendingState stays null.
        if (lastMessage instanceof MessageImpl) {
            MessageImpl messageImpl = (MessageImpl) lastMessage;
            setExtraContent(messageImpl.getSessionId2());
            if (messageImpl.getDirect() == MsgDirectionEnum.Out) {
                this.setSendingState(lastMessage.getSendingState());
            }
        } else {
            if (Objects.equals(lastMessage.getSenderId(), Account.getAccount())) {
                this.setSendingState(lastMessage.getSendingState());
            }
        }

        // Copies the flag from the message config; it is read back through
        // isLastMessageUpdateEnabled or isLastMessageUpdateEnabled2.
        this.setLastMessageUpdateEnabled(lastMessage.getMessageConfig().isLastMessageUpdateEnabled());
        // The reference keeps sender, receiver, client ID, server ID as a long, conversation type,
        // the target ID taken from the conversation ID, and create time. The 0L passed to
        // LongUtils.parseLong is the fallback value for the server ID.
        ConversationMessageInfo messageInfo = new ConversationMessageInfo(
                lastMessage.getSenderId(),
                lastMessage.getReceiverId(),
                lastMessage.getMessageClientId(),
                LongUtils.parseLong(lastMessage.getMessageServerId(), 0L),
                lastMessage.getConversationType(),
                V2NIMConversationIdUtil.conversationTargetId(lastMessage.getConversationId()),
                lastMessage.getCreateTime());
        this.setMessageRefer(messageInfo);
        this.setMessageType(lastMessage.getMessageType());
        this.setSubType(lastMessage.getSubType());
        this.setText(lastMessage.getText());
        // Goes through setAttachment so that rawAttachment is refreshed along with the attachment.
        this.setAttachment(lastMessage.getAttachment());
        this.setServerExtension(lastMessage.getServerExtension());
        this.setCallbackExtension(lastMessage.getCallbackExtension());
        // Notification messages get an empty sender name, as do messages sent by the current
        // account. Only messages from other senders are resolved to a display name.
        if (lastMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION) {
            this.setSenderName("");
        } else {
            if (!Objects.equals(Account.getAccount(), messageInfo.getSenderId())) {
                // Lookup order is the friend alias first, then the contact cache display name for
                // this session, type and sender, then for a MessageImpl its getSessionId2 value.
                // Each later step runs only when the earlier result is empty. For example, a
                // sender with no alias but a cached display name gets that display name.
                String alias = FriendAliasHelper.getAlias(messageInfo.getSenderId());
                if (TextUtils.isEmpty(alias)) {
                    alias = ContactCache.getInstance().getDisplayName(
                            messageInfo.getSessionId(),
                            messageInfo.getConversationTypeV1(),
                            messageInfo.getSenderId());
                }

                if (TextUtils.isEmpty(alias)) {
                    if (lastMessage instanceof MessageImpl) {
                        MessageImpl messageImpl = (MessageImpl) lastMessage;
                        alias = messageImpl.getSessionId2();
                    }
                }
                // If every step came back null, setSenderName stores an empty string instead.
                this.setSenderName(alias);
            } else {
                this.setSenderName("");
            }
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Keeps rawAttachment in step with the attachment, since equals and hashCode use it. Null
     * clears both fields; otherwise the raw string is taken from attachment.getRaw().
     */
    public void setAttachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
        this.rawAttachment = attachment == null ? null : attachment.getRaw();
    }

    public void setRevokeType(V2NIMMessageRevokeType revokeType) {
        this.revokeType = revokeType;
    }

    /**
     * Returns the same field as isLastMessageUpdateEnabled.
     */
    public boolean isLastMessageUpdateEnabled2() {
        return lastMessageUpdateEnabled;
    }

    public void setLastMessageUpdateEnabled(boolean lastMessageUpdateEnabled) {
        this.lastMessageUpdateEnabled = lastMessageUpdateEnabled;
    }

    /**
     * Converts the IMMessageImpl into a V2NIMMessage with SessionTypeConverter, then runs the full
     * message constructor on the result.
     */
    public LastMessageImpl(V2NIMLastMessageState state, IMMessageImpl impl) {
        this(state, SessionTypeConverter.toV2Message(impl));
    }

    public boolean isLastMessageUpdateEnabled() {
        return lastMessageUpdateEnabled;
    }
}
