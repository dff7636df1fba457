/*
 * Forwards each response it gets to dispatch with a null result, and changes no local state.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;

public class PassThroughHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        dispatch(response, null);
    }
}
