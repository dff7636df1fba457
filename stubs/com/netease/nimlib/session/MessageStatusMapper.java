// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MessageStatusMapper (not served): a message's
// status as the legacy (V1) message keeps it, made from the V2 status: the error code (the V2 block-list code back to
// the legacy 7101, the reverse of MessageErrorInfo.fromSessionStatus) and whether a read receipt was sent.
package com.netease.nimlib.session;

public class MessageStatusMapper {

    public static com.netease.nimlib.session.MessageStatusMapper fromErrorInfo(com.netease.nimlib.v2.message.impl.MessageErrorInfo messageErrorInfo) {
        if (messageErrorInfo == null) {
            return null;
        }
        MessageStatusMapper status = new MessageStatusMapper();
        int code = messageErrorInfo.getErrorCode();
        status.errorCode = code == com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode() ? 7101 : code;
        status.readReceiptSent = messageErrorInfo.getReadReceiptSent();
        return status;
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
