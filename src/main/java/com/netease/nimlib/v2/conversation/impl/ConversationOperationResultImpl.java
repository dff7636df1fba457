/*
 * Records the outcome of an operation on one conversation: the conversation's ID and an error
 * object built from a numeric code.
 */
package com.netease.nimlib.v2.conversation.impl;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.error.ErrorSyncResult;

/**
 * 单个会话的操作结果
 */
public class ConversationOperationResultImpl implements V2NIMConversationOperationResult {

    /**
     * Leaves conversationId and error null.
     */
    public ConversationOperationResultImpl() {
    }

    /**
     * Wraps the raw error code in an ErrorSyncResult so callers read it through the V2NIMError
     * interface.
     */
    public ConversationOperationResultImpl(String conversationId, int errorCode) {
        this.conversationId = conversationId;
        this.error = new ErrorSyncResult(errorCode);
    }

    /** 会话id */
    private String conversationId;

    /** 操作错误 */
    private V2NIMError error;

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public V2NIMError getError() {
        return error;
    }
}
