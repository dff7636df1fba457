/*
 * Wraps a custom attachment as an opaque string: parse replaces it and getRaw returns it
 * unchanged, with no validation either way.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;

public class CustomAttachmentImpl implements V2NIMMessageCustomAttachment {

    private String raw;

    public CustomAttachmentImpl(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }

    @Override
    public void parse(String raw) {
        this.raw = raw;
    }

}
