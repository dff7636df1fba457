/*
 * An immutable reference to one message. It identifies the message by sender, receiver, client id,
 * server id, conversation type, session id and creation time, and it derives the conversation id
 * from the session id and type. Factories build it from a legacy MessageKey or MessageInfo, using
 * the logged-in account to get the session id or receiver. toMessageKey converts it back to the
 * legacy key, and toMessage builds a minimal MessageImpl from any refer. equals and hashCode cover
 * every field, so instances can serve as map keys.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.Account;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.util.Objects;

public class ConversationMessageInfo implements V2NIMMessageReferImpl {

    private final String senderId;
    private final String receiverId;
    private final String messageClientId;
    /**
     * Held as a long, where 0 means there is no server id. getMessageServerId reports that case as
     * an empty string, while getServerId returns the raw value.
     */
    private final long   messageServerId;
    private final V2NIMConversationType conversationType;
    private final String conversationId;
    private final String sessionId;
    private final long createTime;

    public ConversationMessageInfo(
            String senderId,
            String receiverId,
            String messageClientId,
            long   messageServerId,
            V2NIMConversationType conversationType,
            String sessionId,
            long createTime) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.messageClientId = messageClientId;
        this.messageServerId = messageServerId;
        this.conversationType = conversationType;
        this.sessionId = sessionId;
        // Derived here rather than passed in, so any two instances with the same session id and
        // type always get the same conversation id.
        this.conversationId = V2NIMConversationIdUtil.conversationId(sessionId, conversationType);
        this.createTime = createTime;
    }

    /**
     * Reads Account.getAccount() at the moment of the call and passes it, with the key, to
     * MessageConverter to get the session id. The key's session type is mapped to the V2
     * conversation type.
     */
    public static ConversationMessageInfo fromMessageKey(MessageKey key) {
        return new ConversationMessageInfo(key.getFromAccount(),
                key.getToAccount(),
                key.getUuid(),
                key.getServerId(),
                SessionTypeConverter.toConversationType(key.getSessionType()),
                MessageConverter.getSessionId(key, Account.getAccount()),
                key.getTime());
    }

    /**
     * Requires a non-null refer with a client id, conversation type and conversation id. The
     * sender, receiver, server id and time are not checked, and empty strings pass.
     */
    public static boolean isValid(V2NIMMessageRefer messageRefer) {
        if (null == messageRefer) {
            return false;
        }


        if (messageRefer.getMessageClientId() == null) {
            return false;
        }
        if (messageRefer.getConversationType() == null) {
            return false;
        }
        if (messageRefer.getConversationId() == null) {
            return false;
        }

        return true;
    }

    /**
     * A null refer gives null. The server id string is parsed with a default of 0, so the empty
     * string that getMessageServerId returns for 0 maps back to 0. The target id is taken from the
     * conversation id, and every other field of MessageImpl is left at its default.
     */
    public static V2NIMMessage toMessage(V2NIMMessageRefer messageRefer) {
        if (null == messageRefer) {
            return null;
        }
        MessageImpl message = new MessageImpl();
        message.setSenderId(messageRefer.getSenderId());
        message.setReceiverId(messageRefer.getReceiverId());
        message.setMessageClientId(messageRefer.getMessageClientId());
        message.setServerId(LongUtils.parseLong(messageRefer.getMessageServerId(), 0L));
        message.setConversationType(messageRefer.getConversationType());
        message.setCreateTime(messageRefer.getCreateTime());
        message.setConversationTargetId(V2NIMConversationIdUtil.conversationTargetId(messageRefer.getConversationId()));
        return message;
    }

    /**
     * The receiver is worked out by MessageConverter from the legacy info and the current account.
     * The server id and conversation type come from their V1 getters.
     */
    public static ConversationMessageInfo fromLegacy(MessageInfo messageInfo) {
        return new ConversationMessageInfo(messageInfo.getSenderId(),
                MessageConverter.getReceiverId(messageInfo, Account.getAccount()),
                messageInfo.getMessageClientId(),
                messageInfo.getServerIdV1(),
                SessionTypeConverter.toConversationType(messageInfo.getConversationTypeV1()),
                messageInfo.getSessionId(),
                messageInfo.getCreateTime());
    }


    @Override
    public SessionTypeEnum getConversationTypeV1() {
        return SessionTypeConverter.toSessionType(getConversationType());
    }

    /**
     * Maps the V2 type back to the legacy session type. It passes the raw long server id, so 0
     * goes through as 0 rather than as an empty string.
     */
    @Override
    public MessageKey toMessageKey() {
        return new MessageKey(SessionTypeConverter.toSessionType(getConversationType()),
                getSenderId(),
                getReceiverId(),
                getCreateTime(),
                messageServerId,
                getMessageClientId());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public String getMessageClientId() {
        return messageClientId;
    }

    /**
     * For example, 0 gives an empty string and 123 gives "123".
     */
    @Override
    public String getMessageServerId() {
        if (messageServerId == 0) {
            return "";
        }
        return String.valueOf(messageServerId);
    }

    @Override
    public long getServerId() {
        return messageServerId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }


    /**
     * Compares all eight fields and matches only other ConversationMessageInfo instances, so a
     * different V2NIMMessageRefer implementation with the same values is not equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationMessageInfo)) {
            return false;
        }
        ConversationMessageInfo
                that = (ConversationMessageInfo) o;
        return messageServerId == that.messageServerId && createTime == that.createTime && Objects.equals(
                senderId,
                that.senderId) && Objects.equals(receiverId,
                that.receiverId) && Objects.equals(messageClientId,
                that.messageClientId) && conversationType == that.conversationType && Objects.equals(conversationId,
                that.conversationId)&& Objects.equals(sessionId,
                that.sessionId);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(senderId,
                receiverId,
                messageClientId,
                messageServerId,
                conversationType,
                conversationId,
                createTime,sessionId);
    }


    /**
     * Leaves out the session id and prints the raw long server id, so a missing id shows as 0
     * here.
     */
    @Override
    public String toString() {
        return
                "V2NIMMessageReferImpl{" + "senderId='" + senderId + '\'' + ", receiverId='" + receiverId + '\'' + ", clientId='" + messageClientId + '\'' + ", serverId='" + messageServerId + '\'' + ", conversationType=" + conversationType + ", conversationId='" + conversationId + '\'' + ", createTime=" + createTime + '}';
    }
}
