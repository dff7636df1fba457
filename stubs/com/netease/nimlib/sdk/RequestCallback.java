// Stand-in for the NetEase IM SDK (not served): result of a call to the in-process IM stand-in.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
