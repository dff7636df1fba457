// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageRevokeNotification {

    java.lang.String getCallbackExtension();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer getMessageRefer();

    java.lang.String getPostscript();

    java.lang.String getRevokeAccountId();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType getRevokeType();

    java.lang.String getServerExtension();
}
