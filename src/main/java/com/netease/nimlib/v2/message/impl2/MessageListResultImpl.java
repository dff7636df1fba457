/*
 * Immutable holder that pairs a list of messages with an anchor message, both stored exactly as
 * passed in. getMessages hands out the same list reference the constructor received, so any change
 * to that list is seen by everyone holding it.
 */
package com.netease.nimlib.v2.message.impl2;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageListResult;

import java.util.List;

public class MessageListResultImpl implements V2NIMMessageListResult {

    private final List<V2NIMMessage> messages;

    private final V2NIMMessage anchorMessage;

    public MessageListResultImpl(List<V2NIMMessage> messages, V2NIMMessage anchorMessage) {
        this.messages = messages;
        this.anchorMessage = anchorMessage;
    }

    @Override
    public V2NIMMessage getAnchorMessage() {
        return anchorMessage;
    }

    @Override
    public List<V2NIMMessage> getMessages() {
        return messages;
    }
}
