// Stand-in for the NetEase IM SDK send queue (not served): a request waiting for its response.
// onResponse replies the response's code to the request's transaction, if it has one.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.task.Priority;
import com.netease.nimlib.invocation.CallbackHandler;

public class BizRequestCallback {

    public final BizRequest request;
    private final Priority priority;

    public BizRequestCallback(BizRequest request) {
        this(request, Priority.DEFAULT);
    }

    public BizRequestCallback(BizRequest request, Priority priority) {
        this.request = request;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    /** Called just before the request is written; false keeps it from being sent. */
    public boolean prepareSend() {
        return true;
    }

    public void onResponse(BizResponse response) {
        CallbackHandler transaction = request == null ? null : request.getCallback();
        if (transaction != null) {
            transaction.setCode(response.getStatusCode()).reply();
        }
        handleResponse(response);
    }

    public void handleResponse(BizResponse response) {
    }
}
