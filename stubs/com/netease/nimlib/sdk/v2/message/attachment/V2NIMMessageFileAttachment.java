// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageFileAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment {

    java.lang.String getExt();

    java.lang.String getMd5();

    java.lang.String getName();

    java.lang.String getPath();

    java.lang.String getRaw();

    java.lang.String getSceneName();

    long getSize();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState getUploadState();

    java.lang.String getUrl();
}
