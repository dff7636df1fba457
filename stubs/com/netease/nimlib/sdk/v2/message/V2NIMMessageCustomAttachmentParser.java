// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser (not served).
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageCustomAttachmentParser {

    public com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment parse(int value, java.lang.String text) {
        return null;
    }
}
