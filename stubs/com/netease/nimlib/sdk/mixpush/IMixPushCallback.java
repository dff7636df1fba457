// Stand-in for the NetEase IM SDK (not served): answer of a push-token request.
package com.netease.nimlib.sdk.mixpush;

public interface IMixPushCallback<T> {
    void onSuccess(T result);
}
