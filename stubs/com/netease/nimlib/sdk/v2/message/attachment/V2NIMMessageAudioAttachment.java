// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageAudioAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment, com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment {

    int getDuration();
}
