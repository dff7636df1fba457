/*
 * An immutable team read receipt. It records which message it covers by conversation, server id
 * and client id, how many members have read it or not, and the last account to read it. toString
 * prints every field without masking.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;

public class TeamReadReceiptImpl implements V2NIMTeamMessageReadReceipt {

    private final String conversationId;
    /**
     * Kept as a string, unlike the long server id in ConversationMessageInfo. The value is stored
     * exactly as the caller gives it.
     */
    private final String messageServerId;
    private final String messageClientId;
    /**
     * Both counts are stored as given. Nothing here ties them to each other or to any list of
     * accounts.
     */
    private final int readCount;
    private final int unreadCount;
    private final String latestReadAccount;

    public TeamReadReceiptImpl(String conversationId,
                               String messageServerId,
                               String messageClientId,
                               int readCount,
                               int unreadCount,
                               String latestReadAccount) {
        this.conversationId = conversationId;
        this.messageServerId = messageServerId;
        this.messageClientId = messageClientId;
        this.readCount = readCount;
        this.unreadCount = unreadCount;
        this.latestReadAccount = latestReadAccount;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public String getLatestReadAccount() {
        return latestReadAccount;
    }

    @Override
    public String getMessageClientId() {
        return messageClientId;
    }

    @Override
    public String getMessageServerId() {
        return messageServerId;
    }

    @Override
    public int getReadCount() {
        return readCount;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String toString() {
        return "V2NIMTeamMessageReadReceiptImpl{" + "conversationId='" + conversationId + '\'' + ", messageServerId='" + messageServerId + '\'' + ", messageClientId='" + messageClientId + '\'' + ", readCount=" + readCount + ", unreadCount=" + unreadCount + ", latestReadAccount='" + latestReadAccount + '\'' + '}';
    }
}
