/*
 * Completes the matching request with the response's status code and a null result, whether or not
 * the response succeeded.
 */
package com.netease.nimlib.biz.handler.agent;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;

public class DefaultNotifyHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        dispatch(response, null);
    }
}
