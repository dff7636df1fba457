/*
 * Dispatches null only for failed responses; a successful response is ignored here and nothing is
 * dispatched for it.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;

public class ConversationFailureHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (response.isHttpOk()) {
            return;
        }
        dispatch(response, null);
    }
}
