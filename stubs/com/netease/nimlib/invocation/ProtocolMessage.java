// Stand-in for the NetEase IM SDK invocation layer (not served): base of the service implementations.
// A call runs with the transaction bound to the calling thread; the helpers reply on it.
package com.netease.nimlib.invocation;

public abstract class ProtocolMessage {

    private static final ThreadLocal<CallbackHandler> CURRENT = new ThreadLocal<>();

    /** Runs one service call with its transaction bound to this thread. */
    public static void invoke(CallbackHandler transaction, Runnable call) {
        CallbackHandler previous = CURRENT.get();
        CURRENT.set(transaction);
        try {
            call.run();
        } finally {
            CURRENT.set(previous);
        }
    }

    /** The transaction of the call in progress; a call made without one gets a detached transaction. */
    public CallbackHandler getTransaction() {
        CallbackHandler transaction = CURRENT.get();
        if (transaction == null) {
            transaction = new ResponseBuilder();
            CURRENT.set(transaction);
        }
        return transaction;
    }

    public CallbackHandler getCallbackHandler() {
        return getTransaction();
    }

    public CallbackHandler createResponse() {
        return getTransaction();
    }

    public CallbackHandler getResultHandler() {
        return getTransaction();
    }

    public CallbackHandler getHandler() {
        return getTransaction();
    }

    protected void replyError(int code, String message) {
        getTransaction().setError(code, message).reply();
    }

    protected void replyFailure(int code, String message) {
        replyError(code, message);
    }

    protected void notifyFailure(int code, String message) {
        replyError(code, message);
    }

    protected void fail(int code, String message) {
        replyError(code, message);
    }

    protected void notifyError(com.netease.nimlib.sdk.v2.V2NIMErrorCode code) {
        replyError(code.getCode(), code.getDescription());
    }

    protected void notifyFailure(CallbackHandler transaction, int code, String message) {
        transaction.setError(code, message).reply();
    }

    protected void replySuccess(Object result) {
        getTransaction().setCode(200).setResult(result).reply();
    }

    protected void notifySuccess(Object result) {
        replySuccess(result);
    }

    protected void success(Object result) {
        replySuccess(result);
    }

    protected void notifySuccess(CallbackHandler transaction, Object result) {
        transaction.setCode(200).setResult(result).reply();
    }

    protected void replySuccessTo(CallbackHandler transaction, Object result) {
        notifySuccess(transaction, result);
    }
}
