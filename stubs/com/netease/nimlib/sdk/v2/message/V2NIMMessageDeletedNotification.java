// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageDeletedNotification {

    long getDeleteTime();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer getMessageRefer();

    java.lang.String getServerExtension();
}
