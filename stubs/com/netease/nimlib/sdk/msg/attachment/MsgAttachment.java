// Stand-in for the NetEase IM SDK (not served): the attachment of a custom message, made by a MsgAttachmentParser.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
