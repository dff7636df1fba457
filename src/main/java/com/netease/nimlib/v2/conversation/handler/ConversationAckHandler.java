/*
 * On success, casts the response to GetAiUserByPageResponse and dispatches its AI user list; any
 * non-OK response dispatches null, so the caller still receives the failure.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.response.GetAiUserByPageResponse;

public class ConversationAckHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        GetAiUserByPageResponse r = (GetAiUserByPageResponse) response;
        dispatch(response, r.getAiUsers());
    }
}
