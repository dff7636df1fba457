package com.netease.nimlib.sdk.v2.message.model;

/**
 * Read-only view of a message's error code and read-receipt state.
 */
public interface V2NIMMessageStatus {

    /**
     * 状态码
     */
    int getErrorCode();

    /**
     * 已读回执是否已经发送成功
     *
     * @return
     * - true 已经发送已读回执给对方
     * - false 未发送已读回执给对方
     */
    boolean getReadReceiptSent();

}
