// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessageStatusMapper (not served).
package com.netease.nimlib.session;

public class MessageStatusMapper {

    public static com.netease.nimlib.session.MessageStatusMapper fromErrorInfo(com.netease.nimlib.v2.message.impl.MessageErrorInfo messageErrorInfo) {
        return null;
    }

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    private boolean readReceiptSent;

    public boolean getReadReceiptSent() {
        return readReceiptSent;
    }
}
