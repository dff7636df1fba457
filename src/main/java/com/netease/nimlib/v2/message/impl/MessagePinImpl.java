/*
 * Immutable value object for one pinned message. It holds the reference to the pinned message, the
 * operator, a server extension, and the create and update times given to its constructor.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public class MessagePinImpl implements V2NIMMessagePin {

    private final V2NIMMessageRefer messageRefer;
    private final String operatorId;
    private final String serverExtension;
    private final long createTime;
    private final long updateTime;

    public MessagePinImpl(V2NIMMessageRefer messageRefer, String operatorId, String serverExtension, long createTime, long updateTime) {
        this.messageRefer = messageRefer;
        this.operatorId = operatorId;
        this.serverExtension = serverExtension;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    @Override
    public long getCreateTime() {
        return createTime;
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

    @Override
    public long getUpdateTime() {
        return updateTime;
    }
}
