// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMClearHistoryNotification {

    java.lang.String getConversationId();

    long getDeleteTime();

    java.lang.String getServerExtension();
}
