/*
 * On success dispatches the single group held by a GetConversationGroupResponse; a non-OK response
 * dispatches null. The group is neither cached nor announced here, only passed to the caller.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.response.GetConversationGroupResponse;

public class ConversationSyncResultHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        GetConversationGroupResponse actual = (GetConversationGroupResponse) response;
        dispatch(response, actual.getGroup());
    }
}
