// Stand-in for the NetEase IM SDK (not served): turns a custom message's attachment JSON into its attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
