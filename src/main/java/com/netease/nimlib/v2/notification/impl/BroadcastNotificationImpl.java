/*
 * Immutable broadcast notification that holds an id, a sender id, a timestamp and text content,
 * all fixed at construction. getId returns the value stored in notificationId.
 */
package com.netease.nimlib.v2.notification.impl;

import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;

public class BroadcastNotificationImpl implements V2NIMBroadcastNotification {
    private final long notificationId;

    private final String senderId;

    /**
     * The timestamp is kept as the raw long passed in; no unit or conversion is applied here.
     */
    private final long timestamp;

    private final String content;

    public BroadcastNotificationImpl(long notificationId, String senderId, long timestamp, String content) {
        this.notificationId = notificationId;
        this.senderId = senderId;
        this.timestamp = timestamp;
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getId() {
        return notificationId;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
