// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMTeamMessageReadReceipt {

    java.lang.String getConversationId();

    java.lang.String getLatestReadAccount();

    java.lang.String getMessageClientId();

    java.lang.String getMessageServerId();

    int getReadCount();

    int getUnreadCount();
}
