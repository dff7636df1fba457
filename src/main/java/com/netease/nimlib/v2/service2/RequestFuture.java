/*
 * Adapts a ResponseBuilder to AbortableFuture. A result code and value are stored on the request,
 * and onComplete reads them back and reports to one callback style. Requests that are
 * V2CallbackRequest instances use their own V2 success and failure callbacks; any other request
 * uses the RequestCallback set here.
 */
package com.netease.nimlib.v2.service2;

import android.text.TextUtils;

import com.netease.nimlib.invocation.ResponseBuilder;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.v2.error.ErrorSyncResult;

public class RequestFuture<T> implements AbortableFuture<T> {

    protected ResponseBuilder request;

    private RequestCallback<T> callback;

    public RequestFuture(ResponseBuilder request) {
        this.request = request;
    }

    public final void applyResult(int code, Object result) {
        request.setCode(code);
        request.setResult(result);
    }

    @Override
    public boolean abort() {
        // A null request makes abort return false instead of throwing.
        return request != null && request.cancel();
    }

    @Override
    public final void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
    }

    public void onComplete() {
        // Reported before the result is dispatched, so the report happens even when no callback is
        // registered.
        ReportManager.getInstance().reportResponse(request);
        int code = request.getCode();
        String message = request.getMessage();
        Object result = request.getResult();
        if (request instanceof V2CallbackRequest) {
            // Success is decided only by the code matching V2NIM_ERROR_CODE_SUCCESS; the result is
            // passed on unchecked and may be null.
            if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
                V2NIMSuccessCallback callback = ((V2CallbackRequest<?>) request).getSuccessCallback();
                if (callback != null) {
                    callback.onSuccess(result);
                }
            } else {
                V2NIMFailureCallback callback = ((V2CallbackRequest<?>) request).getFailureCallback();
                if (callback != null) {
                    if (TextUtils.isEmpty(request.getMessage())) {
                        callback.onFailure(new ErrorSyncResult(code));
                    } else {
                        callback.onFailure(new ErrorSyncResult(code, message));
                    }
                }
            }
        } else {
            RequestCallback<T> callback = this.callback;
            if (callback == null) {
                return;
            }
            if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
                callback.onSuccess((T) result);
            } else {
                // On failure a Throwable result goes to onException; otherwise only the code
                // reaches onFailed, so a failure code with a String result calls onFailed(code).
                if (result instanceof Throwable) {
                    callback.onException((Throwable) result);
                } else {
                    callback.onFailed(code);
                }
            }
        }
    }
}
