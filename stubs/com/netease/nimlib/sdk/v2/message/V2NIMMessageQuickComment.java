// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageQuickComment {

    long getCreateTime();

    long getIndex();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer getMessageRefer();

    java.lang.String getOperatorId();

    java.lang.String getServerExtension();
}
