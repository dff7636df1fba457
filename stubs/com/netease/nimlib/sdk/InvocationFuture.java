// Stand-in for the NetEase IM SDK (not served): the outcome of a call to the in-process IM stand-in, handed to the
// callback as soon as one is set (the stand-in answers at once).
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    public static final int SUCCESS = 200;
    public static final int EXCEPTION = 1000;

    private final int code;
    private final T result;
    private final Throwable exception;

    public InvocationFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (exception != null) {
            callback.onException(exception);
        } else if (code == SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
