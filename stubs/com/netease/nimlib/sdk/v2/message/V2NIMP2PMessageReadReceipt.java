// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMP2PMessageReadReceipt {

    java.lang.String getConversationId();

    long getTimestamp();
}
