// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.attachment.impl.CallAttachment (not served).
package com.netease.nimlib.v2.message.attachment.impl;

public class CallAttachment implements com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment {

    public CallAttachment(int value, java.lang.String text, int value2, java.util.List<com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration> list) {
    }
}
