/*
 * Immutable value holder for a clear-history notification. The constructor captures a conversation
 * id, a delete time and a server extension, and the getters return those values unchanged.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification;

public class ClearHistoryNotificationImpl implements V2NIMClearHistoryNotification {
    private final String conversationId;
    private final long deleteTime;
    private final String serverExtension;

    public ClearHistoryNotificationImpl(String conversationId, long deleteTime, String serverExtension) {
        this.conversationId = conversationId;
        this.deleteTime = deleteTime;
        this.serverExtension = serverExtension;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public long getDeleteTime() {
        return deleteTime;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String toString() {
        // All three fields are printed as they are, with no LogConfig switch. A null string shows
        // as null inside the quotes rather than throwing.
        return "V2NIMClearHistoryNotificationImpl{" +
                "conversationId='" + conversationId + '\'' +
                ", deleteTime=" + deleteTime +
                ", serverExtension='" + serverExtension + '\'' +
                '}';
    }

}
