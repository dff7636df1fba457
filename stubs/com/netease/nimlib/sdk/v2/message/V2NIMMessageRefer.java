// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageRefer {

    java.lang.String getConversationId();

    com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType getConversationType();

    long getCreateTime();

    java.lang.String getMessageClientId();

    java.lang.String getMessageServerId();

    java.lang.String getReceiverId();

    java.lang.String getSenderId();

    /** The server id as a number; 0 when it is empty or not a number. */
    default long getServerIdLong() {
        try {
            return getMessageServerId() == null ? 0L : Long.parseLong(getMessageServerId().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
