// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.MessageReporter (not served).
package com.netease.nimlib.report;

public class MessageReporter {

    private static final MessageReporter INSTANCE = new MessageReporter();

    public static MessageReporter getInstance() {
        return INSTANCE;
    }

    public void onSendStart(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, long value) {
    }

    public void onUploadEnd(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
    }

    public void onUploadStart(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
    }
}
