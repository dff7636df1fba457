/*
 * Builds a message attachment by handing the message type, sub type and raw text to the shared
 * AttachmentFactory instance. Type and raw text are fixed when the builder is created. Only the
 * sub type can change afterwards, and it stays 0 unless subType is called.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.message.AttachmentFactory;

public class V2NIMMessageAttachmentBuilder {

    private final V2NIMMessageType messageType;

    private final String raw;

    private int subType;


    private V2NIMMessageAttachmentBuilder() {
        this.messageType = null;
        this.raw = null;
        this.subType = 0;
    }

    public static V2NIMMessageAttachmentBuilder builder(V2NIMMessageType messageType, String raw) {
        return new V2NIMMessageAttachmentBuilder(messageType, raw);
    }

    public V2NIMMessageAttachment build() {
        return AttachmentFactory.getInstance().create(messageType, subType, raw);
    }

    public V2NIMMessageAttachmentBuilder subType(int subType) {
        this.subType = subType;
        return  this;
    }

    private V2NIMMessageAttachmentBuilder(V2NIMMessageType type, String raw) {
        this.messageType = type;
        this.raw = raw;
        this.subType = 0;
    }

}
