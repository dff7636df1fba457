/*
 * Outcome of an operation on one local conversation, pairing its ID with any error it met.
 */
package com.netease.nimlib.sdk.v2.conversation.result;

import com.netease.nimlib.sdk.v2.V2NIMError;

public interface V2NIMLocalConversationOperationResult {
    /**
     * 会话操作错误
     *
     * @return 会话操作错误对象
     */
    V2NIMError getError();


    /**
     * 会话ID
     *
     * @return 会话ID
     */
    String getConversationId();
}
