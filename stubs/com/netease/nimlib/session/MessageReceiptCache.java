// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessageReceiptCache (not served).
package com.netease.nimlib.session;

public class MessageReceiptCache {

    private static final MessageReceiptCache INSTANCE = new MessageReceiptCache();

    public static MessageReceiptCache getInstance() {
        return INSTANCE;
    }

    public long getReadTime(java.lang.String text) {
        return 0;
    }
}
