/*
 * Holds a message's mutable status: an error code that starts at success, and a flag for whether a
 * read receipt was sent. fromSessionStatus converts the legacy status, and setAccountBlocked sets
 * or clears the block-list code. The class is Serializable.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;
import com.netease.nimlib.session.MessageStatusMapper;

import java.io.Serializable;

public class MessageErrorInfo implements V2NIMMessageStatus, Serializable {

    /**
     * Read once, from the V2 error code enum, when the class is initialized. Each new instance
     * starts with this value.
     */
    public static final int SUCCESS_CODE = V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode();

    private int errorCode = SUCCESS_CODE;
    private boolean readReceiptSent;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setReadReceiptSent(boolean readReceiptSent) {
        this.readReceiptSent = readReceiptSent;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean getReadReceiptSent() {
        return readReceiptSent;
    }

    @Override
    public String toString() {
        return "V2NIMMessageStatus{" + "errorCode=" + errorCode + ", readReceiptSent=" + readReceiptSent + '}';
    }

    /**
     * A null status gives null rather than a default instance. Every other legacy error code is
     * copied as it is.
     */
    public static MessageErrorInfo fromSessionStatus(MessageStatusMapper status) {
        if (status == null) {
            return null;
        }
        MessageErrorInfo creator = new MessageErrorInfo();
        creator.setReadReceiptSent(status.getReadReceiptSent());
        // the legacy block-list error code is mapped to the V2 code
        if (status.getErrorCode() == 7101) {
            creator.setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode());
        } else {
            creator.setErrorCode(status.getErrorCode());
        }
        return creator;
    }

    /** Marks the message as refused because the sender is blocked; clearing it only undoes that refusal. */
    public void setAccountBlocked(boolean accountBlocked) {
        int blocked = V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode();
        // Setting the flag overwrites any code. Clearing it resets only the block-list code to
        // success, so any other failure code stays in place.
        if (accountBlocked) {
            errorCode = blocked;
        } else if (errorCode == blocked) {
            errorCode = SUCCESS_CODE;
        }
    }
}
