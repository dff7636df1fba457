/*
 * On success dispatches the groups carried by a GetConversationGroupListResponse; on failure
 * dispatches null. No cache or listener is touched, so the caller gets the response's list
 * directly.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.response.GetConversationGroupListResponse;

public class ConversationStateHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        GetConversationGroupListResponse r = (GetConversationGroupListResponse) response;
        dispatch(response, r.getGroups());
    }
}
