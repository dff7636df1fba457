// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageVideoAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment, com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment {

    int getDuration();

    int getHeight();

    java.lang.String getRawWithMode(boolean shallowCopy);

    java.lang.String getUrl();

    int getWidth();
}
