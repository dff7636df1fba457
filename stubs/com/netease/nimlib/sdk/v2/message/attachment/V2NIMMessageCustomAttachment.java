// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageCustomAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment {

    java.lang.String getRaw();

    void parse(java.lang.String raw);
}
