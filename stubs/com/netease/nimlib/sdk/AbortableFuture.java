// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.AbortableFuture (not served).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {

    boolean abort();

    void setCallback(com.netease.nimlib.sdk.RequestCallback<T> callback);
}
