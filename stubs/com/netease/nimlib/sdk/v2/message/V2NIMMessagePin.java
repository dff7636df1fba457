// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessagePin (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessagePin {

    long getCreateTime();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer getMessageRefer();

    java.lang.String getOperatorId();

    java.lang.String getServerExtension();

    long getUpdateTime();
}
