// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageCallAttachment {

    java.lang.String getChannelId();

    java.util.List<com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration> getDurations();

    java.lang.String getRaw();

    int getStatus();

    int getType();
}
