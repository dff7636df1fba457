/*
 * Immutable value object for one quick comment on a message. It holds the referenced message, the
 * operator, the index, the create time and the server extension exactly as passed to the
 * constructor.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public class MessageQuickCommentImpl implements V2NIMMessageQuickComment {

    private final V2NIMMessageRefer messageRefer;

    private final String operatorId;

    private final long index;

    private final long createTime;

    private final String serverExtension;

    public MessageQuickCommentImpl(V2NIMMessageRefer messageRefer, String operatorId, long index, long createTime, String serverExtension) {
        this.messageRefer = messageRefer;
        this.operatorId = operatorId;
        this.index = index;
        this.createTime = createTime;
        this.serverExtension = serverExtension;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }

    @Override
    public String getOperatorId() {
        return operatorId;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }
}
