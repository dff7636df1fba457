/*
 * Keeps ConversationSyncResponse's decoding unchanged and only supplies its own name through
 * getResponseName.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;

/**
 * 清空所有会话未读数的结果通知包
 *
 */
@ResponseMeta(
        types = 28,
        ids = "23"
)
public class ClearConversationTotalUnreadResponse extends ConversationSyncResponse {

    @Override
    public String getResponseName() {
        return "V2ClearConversationTotalUnreadResponse";
    }
}
