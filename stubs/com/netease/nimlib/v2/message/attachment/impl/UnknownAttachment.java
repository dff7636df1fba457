// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.attachment.impl.UnknownAttachment (not served).
package com.netease.nimlib.v2.message.attachment.impl;

public class UnknownAttachment implements com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment {

    public UnknownAttachment(java.lang.String text) {
    }
}
