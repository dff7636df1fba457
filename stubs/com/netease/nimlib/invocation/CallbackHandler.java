// Stand-in for the NetEase IM SDK invocation layer (not served): the transaction of one service call.
// The service fills in a code (200 = success), a message and a result, then replies once; the reply
// goes to the listener the caller attached.
package com.netease.nimlib.invocation;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public class CallbackHandler<T> {

    /** Receives a transaction when it is replied. */
    public interface ReplyListener {
        void onReply(CallbackHandler<?> handler);
    }

    private int code = 200;
    private String message;
    private Object result;
    private Throwable exception;
    private boolean replied;
    private ReplyListener listener;

    public CallbackHandler<T> setListener(ReplyListener listener) {
        this.listener = listener;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getResult() {
        return result;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isReplied() {
        return replied;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorDesc() {
        return message;
    }

    public CallbackHandler<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public CallbackHandler<T> setCode(long code) {
        return setCode((int) code);
    }

    public CallbackHandler<T> setCode(V2NIMErrorCode code) {
        return setCode(code.getCode(), code.getDescription());
    }

    public CallbackHandler<T> setCode(int code, String message) {
        this.code = code;
        this.message = message;
        return this;
    }

    public CallbackHandler<T> withCode(V2NIMErrorCode code) {
        return setCode(code);
    }

    public CallbackHandler<T> setResCode(int code) {
        return setCode(code);
    }

    public CallbackHandler<T> setResultCode(long code) {
        return setCode((int) code);
    }

    public CallbackHandler<T> setErrorCode(int code) {
        return setCode(code);
    }

    public CallbackHandler<T> setErrorCode(V2NIMErrorCode code) {
        return setCode(code);
    }

    public CallbackHandler<T> setError(int code, String message) {
        return setCode(code, message);
    }

    public CallbackHandler<T> setError(V2NIMErrorCode code) {
        return setCode(code);
    }

    public CallbackHandler<T> setCodeAndMessage(int code, String message) {
        return setCode(code, message);
    }

    public CallbackHandler<T> withCodeAndMessage(int code, String message) {
        return setCode(code, message);
    }

    public CallbackHandler<T> failure(int code) {
        return setCode(code);
    }

    public CallbackHandler<T> failure(int code, String message) {
        return setCode(code, message);
    }

    public CallbackHandler<T> failWith(int code, String message) {
        return setCode(code, message);
    }

    public CallbackHandler<T> setResult(Object result) {
        this.result = result;
        return this;
    }

    public CallbackHandler<T> setNullableResult(Object result) {
        return setResult(result);
    }

    public CallbackHandler<T> setV2Result(Object result) {
        return setResult(result);
    }

    public CallbackHandler<T> withResult(Object result) {
        return setResult(result);
    }

    public CallbackHandler<T> setException(Throwable exception) {
        this.exception = exception;
        if (code == 200) {
            code = 1000;
        }
        return this;
    }

    /** Hands the transaction to its listener; only the first reply counts. */
    public void reply() {
        ReplyListener target;
        synchronized (this) {
            if (replied) {
                return;
            }
            replied = true;
            target = listener;
        }
        if (target != null) {
            target.onReply(this);
        }
    }

    public void finish() {
        reply();
    }

    public void dispatch() {
        reply();
    }

    public void notifyResult() {
        reply();
    }

    public void send() {
        reply();
    }

    public void sendResult() {
        reply();
    }

    public void complete() {
        reply();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + ", result=" + result + '}';
    }
}
