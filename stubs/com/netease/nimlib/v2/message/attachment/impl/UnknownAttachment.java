// Stand-in for the NetEase IM SDK message attachments (not served): an attachment of a type this SDK
// does not know; its raw text is kept as it came.
package com.netease.nimlib.v2.message.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public class UnknownAttachment implements V2NIMMessageAttachment {

    private final String raw;

    public UnknownAttachment(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
