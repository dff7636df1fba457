/*
 * Holds an attachment as a raw string and returns it unchanged from getRaw.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public class RawAttachmentImpl implements V2NIMMessageAttachment {

    private String raw;

    public RawAttachmentImpl(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
