/*
 * Immutable pairing of a quick comment with the operation type carried by the notification. Both
 * values are stored as given and returned unchanged by the getters.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQuickCommentType;

public class MessageQuickCommentNotificationImpl implements V2NIMMessageQuickCommentNotification {

    private final V2NIMMessageQuickCommentType operationType;

    private final V2NIMMessageQuickComment quickComment;

    public MessageQuickCommentNotificationImpl(V2NIMMessageQuickCommentType operationType, V2NIMMessageQuickComment quickComment) {
        this.operationType = operationType;
        this.quickComment = quickComment;
    }

    @Override
    public V2NIMMessageQuickCommentType getOperationType() {
        return operationType;
    }

    @Override
    public V2NIMMessageQuickComment getQuickComment() {
        return quickComment;
    }
}
