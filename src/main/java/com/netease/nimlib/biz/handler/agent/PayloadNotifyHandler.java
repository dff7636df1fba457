/*
 * Completes the pending request under the response's status code: with the users from a
 * GetAIUserByPageResponse on success, otherwise with a null result.
 */
package com.netease.nimlib.biz.handler.agent;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response.ai.GetAIUserByPageResponse;
import com.netease.nimlib.biz.response2.BizResponse;

public class PayloadNotifyHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        // The cast is reached only on success, so a failed response is never cast.
        if (!response.isSuccess()) {
            dispatch(response, null);
        } else {
            dispatch(response, ((GetAIUserByPageResponse) response).getUsers());
        }
    }
}
