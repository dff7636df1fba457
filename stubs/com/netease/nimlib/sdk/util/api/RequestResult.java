// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.util.api.RequestResult (not served): the
// code, data and exception a blocking call ends with.
package com.netease.nimlib.sdk.util.api;

public class RequestResult<T> {

    public final int code;
    public final T data;
    public final Throwable exception;

    public RequestResult(int code) {
        this(code, null, null);
    }

    public RequestResult(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }
}
