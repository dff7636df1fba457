/*
 * On success dispatches the group list from a GetConversationGroupListByIdsResponse; a non-OK
 * response dispatches null. Nothing is cached or announced here, unlike the handlers that change
 * conversations.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.response.GetConversationGroupListByIdsResponse;

public class ConversationQueryResultHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        GetConversationGroupListByIdsResponse r = (GetConversationGroupListByIdsResponse) response;
        dispatch(response, r.getGroups());
    }
}
