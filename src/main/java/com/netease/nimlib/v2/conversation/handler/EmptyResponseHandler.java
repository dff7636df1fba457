/*
 * Accepts a response and does nothing with it: no state change and no dispatch.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;

public class EmptyResponseHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {

    }
}
