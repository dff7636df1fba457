/*
 * Immutable value holder for a message-deleted notification. It pairs a V2NIMMessageRefer naming
 * the deleted message with a delete time and a server extension, and the getters return the
 * constructor arguments unchanged.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public class MessageDeletedNotificationImpl implements V2NIMMessageDeletedNotification {
    private final V2NIMMessageRefer messageRefer;
    private final long deleteTime;
    private final String serverExtension;

    public MessageDeletedNotificationImpl(V2NIMMessageRefer messageRefer, long deleteTime, String serverExtension) {
        this.messageRefer = messageRefer;
        this.deleteTime = deleteTime;
        this.serverExtension = serverExtension;
    }

    @Override
    public long getDeleteTime() {
        return deleteTime;
    }

    @Override
    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String toString() {
        // The refer is appended through string concatenation, so its own toString supplies the
        // text and a null refer prints as null instead of throwing.
        return "V2NIMMessageDeletedNotificationImpl{" +
                "messageRefer=" + messageRefer +
                ", deleteTime=" + deleteTime +
                ", serverExtension='" + serverExtension + '\'' +
                '}';
    }
}
