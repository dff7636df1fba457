// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.AttachmentFactory (not served): builds an
// attachment from its raw text with the SDK copy's AttachmentCreator.
package com.netease.nimlib.v2.message;

public class AttachmentFactory {

    private static final AttachmentFactory INSTANCE = new AttachmentFactory();

    public static AttachmentFactory getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment create(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType v2NIMMessageType, int value, java.lang.String text) {
        return com.netease.nimlib.v2.getter.AttachmentCreator.getInstance().createAttachment(v2NIMMessageType, value, text);
    }
}
