/*
 * Hands every response straight to its waiting callers with no result object attached.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;

public class EmptyResponseHandler extends NotifyHandler{
    @Override
    public void handle(BizResponse resp) {
        dispatch(resp, null);
    }
}
