/*
 * Base for handlers that answer a pending request found through BizDispatcher by passing a result
 * code and an optional result object to that request's ResponseBuilder.
 */
package com.netease.nimlib.biz.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.invocation.ResponseBuilder;

public abstract class NotifyHandler extends BaseHandler {

    /**
     * Uses the response's own status code as the result code.
     */
    protected void dispatch(@NonNull BizResponse response, @Nullable Object result) {
        dispatch(response, result, response.getStatusCode());
    }

    protected BizRequest findTarget(BizResponse response) {
        return BizDispatcher.getInstance().findRequest(response);
    }

    /**
     * The cast is unchecked, so a wrong T fails with a ClassCastException at the caller's
     * assignment rather than here.
     */
    protected <T extends BizRequest> T findTypedTarget(BizResponse response) {
        return (T) findTarget(response);
    }

    // 将结果码和结果回传给对应请求的调用方
    protected void dispatch(@NonNull BizResponse response, @Nullable Object result, int code) {
        BizRequest request = findTarget(response);
        // Nothing is sent when no request matches or its builder is not a ResponseBuilder, so a
        // notification with no waiting caller is ignored.
        if (request != null && request.getResponseBuilder() != null && request.getResponseBuilder() instanceof ResponseBuilder) {
            ResponseBuilder builder = (ResponseBuilder) request.getResponseBuilder();
            builder.setResultCode(code).setResult(result).reply();
        }
    }

    /**
     * Returns the value of Account.getAccount() rather than anything specific to this handler.
     */
    public String getName() {
        return Account.getAccount();
    }
}
