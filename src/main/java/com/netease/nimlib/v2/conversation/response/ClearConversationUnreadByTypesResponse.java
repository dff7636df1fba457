package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;

/**
 * 未读数清零 - 返回解包
 */
@ResponseMeta(ids = "24", types = 28)
public class ClearConversationUnreadByTypesResponse extends ConversationSyncResponse {

    /**
     * Gives the shared sync parser its log tag; the body layout is the one
     * ConversationSyncResponse reads.
     */
    @Override
    public String getResponseName() {
        return "V2ClearConversationUnreadByTypesResponse";
    }
}
