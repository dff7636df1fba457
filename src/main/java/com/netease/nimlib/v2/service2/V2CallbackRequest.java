/*
 * A ServiceRequest that holds the V2 success, failure and progress callbacks for one call.
 * RequestFuture.onComplete detects this type and calls the success or failure callback instead of
 * a RequestCallback.
 */
package com.netease.nimlib.v2.service2;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

public class V2CallbackRequest<T> extends ServiceRequest {

    public V2CallbackRequest(ServiceContext context) {
        super(context);
    }

    private V2NIMSuccessCallback<T> successCallback;
    private V2NIMFailureCallback failureCallback;
    /**
     * Set and read here, but RequestFuture.onComplete reads only the success and failure
     * callbacks, never this one.
     */
    private V2NIMProgressCallback progressCallback;


    public void setSuccessCallback(V2NIMSuccessCallback<T> successCallback) {
        this.successCallback = successCallback;
    }

    public V2NIMSuccessCallback<T> getSuccessCallback() {
        return successCallback;
    }

    public V2NIMFailureCallback getFailureCallback() {
        return failureCallback;
    }

    public V2NIMProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public void setFailureCallback(V2NIMFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    public void setProgressCallback(V2NIMProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }
}
