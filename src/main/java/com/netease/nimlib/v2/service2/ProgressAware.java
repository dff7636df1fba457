/*
 * A CallbackHandler that also carries a typed success callback, a failure callback and a progress
 * callback for one V2 call; each can be set and read independently.
 */
package com.netease.nimlib.v2.service2;

import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

public class ProgressAware<T> extends CallbackHandler {

    /**
     * All three start null and stay null until set, so code that reads them must allow for null.
     */
    private V2NIMSuccessCallback<T> successCallback;
    private V2NIMFailureCallback failureCallback;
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
