/*
 * Forwards each SDK request callback's code, result and exception into a ResultHolder, which keeps
 * only the first outcome it receives.
 */
package com.netease.nimlib.i.a.callback;

import com.netease.nimlib.sdk.RequestCallbackWrapper;

public class CallbackAdapter<T> extends RequestCallbackWrapper<T> {

    private ResultHolder<T> future;


    public CallbackAdapter(ResultHolder<T> future) {

        this.future = future;
    }

    @Override
    public void onResult(int code, T result, Throwable exception) {

        this.future.complete(code, result, exception);


    }
}
