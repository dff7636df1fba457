/*
 * An immutable record of a P2P read receipt: the conversation id and the read timestamp, stored as
 * given, plus a toString for logging.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;

public class P2PReadReceiptImpl implements V2NIMP2PMessageReadReceipt {

    private final String conversationId;
    private final long timestamp;

    public P2PReadReceiptImpl(String conversationId, long timestamp) {
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "V2NIMP2PMessageReadReceiptImpl{" + "conversationId='" + conversationId + '\'' + ", timestamp=" + timestamp + '}';
    }
}
