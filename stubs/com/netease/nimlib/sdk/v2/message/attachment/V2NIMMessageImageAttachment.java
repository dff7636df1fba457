// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageImageAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment, com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment {

    int getHeight();

    java.lang.String getUrl();

    int getWidth();
}
