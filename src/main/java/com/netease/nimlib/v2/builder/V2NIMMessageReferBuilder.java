/*
 * Collects the identifiers of a referenced message and builds a ConversationMessageInfo, which
 * serves as the V2NIMMessageRefer. The conversation id is not passed whole: build extracts its
 * target id through V2NIMConversationIdUtil. The server id is parsed from text to a long when it
 * is set. Setters return this for chaining, and unset fields keep Java defaults.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;

public class V2NIMMessageReferBuilder {

    private String conversationId;

    private V2NIMConversationType conversationType;

    private long createTime;

    private String messageClientId;

    private long messageServerId;

    private String receiverId;

    private String senderId;

    private V2NIMMessageReferBuilder() {
    }

    public static V2NIMMessageReferBuilder builder() {
        return new V2NIMMessageReferBuilder();
    }

    public V2NIMMessageRefer build() {
        // The argument order is sender, receiver, client id, server id, conversation type, target
        // id, create time. The target id is computed on each build from the stored conversation
        // id.
        return new ConversationMessageInfo(
                senderId, receiverId, messageClientId, messageServerId,
                conversationType, V2NIMConversationIdUtil.conversationTargetId(conversationId),
                createTime);
    }

    public V2NIMMessageReferBuilder conversationId(String conversationId) {
        this.conversationId = conversationId;
        return  this;
    }

    public V2NIMMessageReferBuilder conversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
        return  this;
    }

    public V2NIMMessageReferBuilder createTime(long createTime) {
        this.createTime = createTime;
        return  this;
    }

    public V2NIMMessageReferBuilder messageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
        return  this;
    }

    public V2NIMMessageReferBuilder messageServerId(String serverId) {
        // Stored as a long parsed with LongUtils.parseLong, with 0 passed as the fallback value.
        this.messageServerId = LongUtils.parseLong(serverId, 0L);
        return  this;
    }

    public V2NIMMessageReferBuilder receiverId(String receiverId) {
        this.receiverId = receiverId;
        return  this;
    }

    public V2NIMMessageReferBuilder senderId(String senderId) {
        this.senderId = senderId;
        return  this;
    }
}
