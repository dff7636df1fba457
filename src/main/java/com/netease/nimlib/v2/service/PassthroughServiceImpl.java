/*
 * Exposes the V2 passthrough API: listener registration on a shared notification center, and HTTP
 * proxy requests forwarded to the server. The listener methods first check the V2 mode and, on any
 * problem, only log; nothing is thrown or returned to the caller. httpProxy checks readiness and
 * validates the request, then wraps it in a business request that carries the current callback
 * handler and hands it to the dispatcher. The success and failure callback parameters are never
 * used directly; replies go through getCallbackHandler() and replyFailure from the base class.
 */
package com.netease.nimlib.v2.service;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.proxy.ProxyHttpRequest;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughListener;
import com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughService;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyRequest;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyResponse;
import com.netease.nimlib.v2.notification.PassthroughNotificationCenter;

public class PassthroughServiceImpl extends BaseV2ServiceRemote implements V2NIMPassthroughService {
    @Override
    public void addPassthroughListener(V2NIMPassthroughListener v2NIMPassthroughListener) {
        // A failed V2 mode check is only logged as an error; the listener is not added and the
        // caller gets no signal.
        if (!checkV2Model(V2NIMPassthroughService.class.getSimpleName(), "addPassthroughListener")) {
            Logger.error(V2NIMPassthroughService.class.getSimpleName(), "addPassthroughListener" + " checkV2ModeValid failed");
        } else if (v2NIMPassthroughListener == null) {
            // A null listener is ignored with a debug log rather than rejected with an exception.
            Logger.d(V2NIMPassthroughService.class.getSimpleName(), "addPassthroughListener listener is null");
        } else {
            // The boolean from the notification center is only logged, not returned, so callers
            // cannot tell whether the add took effect.
            boolean result = PassthroughNotificationCenter.addListener(v2NIMPassthroughListener);
            Logger.d(V2NIMPassthroughService.class.getSimpleName(), "addPassthroughListener listener =" + v2NIMPassthroughListener + " result =" + result);
        }
    }

    @Override
    public void removePassthroughListener(V2NIMPassthroughListener v2NIMPassthroughListener) {
        // Same guard order as addPassthroughListener: mode check, then null check, then
        // delegation.
        if (!checkV2Model(V2NIMPassthroughService.class.getSimpleName(), "removePassthroughListener")) {
            Logger.error(V2NIMPassthroughService.class.getSimpleName(), "removePassthroughListener" + " checkV2ModeValid failed");
        } else if (v2NIMPassthroughListener == null) {
            Logger.d(V2NIMPassthroughService.class.getSimpleName(), "removePassthroughListener listener is null");
        } else {
            boolean result = PassthroughNotificationCenter.removeListener(v2NIMPassthroughListener);
            Logger.d(V2NIMPassthroughService.class.getSimpleName(), "removePassthroughListener listener =" + v2NIMPassthroughListener + " result =" + result);
        }
    }

    @Override
    public void httpProxy(V2NIMProxyRequest v2NIMProxyRequest, V2NIMSuccessCallback<V2NIMProxyResponse> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        // When the readiness check fails, nothing is built or sent.
        if (!checkV2Ready("httpProxy")) {
            return;
        }
        // A null request and one failing isValid() both reply the invalid-parameter code with its
        // stock description.
        if (v2NIMProxyRequest == null || !v2NIMProxyRequest.isValid()) {
            Logger.error(V2NIMPassthroughService.class.getSimpleName(), "httpProxy request is null or invalid");
            V2NIMErrorCode v2NIMErrorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode.getCode(), v2NIMErrorCode.getDescription());
            return;
        }
        BizRequest proxyHttpRequest = new ProxyHttpRequest(v2NIMProxyRequest);
        // Marks the request as a V2 call and attaches the current handler, through which the
        // server's response is replied.
        proxyHttpRequest.setV2Api(true);
        proxyHttpRequest.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(proxyHttpRequest);
    }
}
