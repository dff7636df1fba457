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

    long getServerIdLong();
}
