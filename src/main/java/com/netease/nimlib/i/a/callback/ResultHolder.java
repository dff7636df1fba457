/*
 * Stores the first result delivered for a request and notifies an optional listener when a full
 * result arrives. Both setResultCode and complete set the result, and whichever runs first wins.
 */
package com.netease.nimlib.i.a.callback;

import com.netease.nimlib.i.a.future.CompletionListener;
import com.netease.nimlib.sdk.util.api.RequestResult;

public class ResultHolder<T> {


    private boolean done = false;

    private RequestResult<T> result;
    private CompletionListener listener;

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    public RequestResult<T> getResult() {

        return result;
    }

    /**
     * Sets only the code. It leaves done false and sends no notification, yet it still makes any
     * later complete call a no-op.
     */
    public void setResultCode(int code) {

        if (result != null) {
            return;
        }

        this.result = new RequestResult<T>(code);

    }


    void complete(int code, T data, Throwable exception) {

        if (result != null) {
            return;
        }

        this.result = new RequestResult<T>(code, data, exception);

        done = true;

        // The listener is read into a local once, so that single reference is both checked for
        // null and called.
        CompletionListener listener = this.listener;
        if (listener != null) {

            listener.onComplete();
        }


    }

    public boolean isDone() {
        return done;
    }
}
