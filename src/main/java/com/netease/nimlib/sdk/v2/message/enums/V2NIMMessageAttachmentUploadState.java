/*
 * Tracks an attachment's upload state as codes 0 to 3 and decodes a code with a scan over
 * values(). Each code comes from the constructor argument, so reordering the constants does not
 * change stored codes.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 消息附件上传状态
 */
public enum V2NIMMessageAttachmentUploadState {
    /**
     * 未知状态
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN(0),
    /**
     * 上传成功
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED(1),
    /**
     * 上传失败
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED(2),
    /**
     * 上传中状态
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING(3);

    private final int value;

    V2NIMMessageAttachmentUploadState(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMMessageAttachmentUploadState typeOfValue(int value) {
        for (V2NIMMessageAttachmentUploadState e : V2NIMMessageAttachmentUploadState.values()) {
            if (e.value == value) {
                return e;
            }
        }
        // A code with no match, such as 4, decodes as UNKNOWN (code 0) instead of null.
        return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
