// Stand-in for the NetEase IM SDK V2 service base under its shipped obfuscated name (not served): the
// short names its obfuscated services call, each the BaseV2ServiceRemote / ProtocolMessage check or
// reply that plays it.
package com.netease.nimlib.v2.service;

import com.netease.nimlib.invocation.CallbackHandler;

public abstract class n_2 extends BaseV2ServiceRemote {

    /** True when the call must stop (V2 mode, cloud conversation, cache); the error is replied. */
    public boolean a(String methodName) {
        return isV2CallRejected(methodName);
    }

    /** Replies an error on the call's transaction. */
    public void a(int code, String description) {
        replyError(code, description);
    }

    /** Replies a result on the given transaction. */
    public void a(CallbackHandler transaction, Object result) {
        notifySuccess(transaction, result);
    }

    /** Replies an error on the given transaction. */
    public void a(CallbackHandler transaction, int code, String description) {
        notifyFailure(transaction, code, description);
    }

    /** The transaction of the call in progress. */
    public CallbackHandler b() {
        return getTransaction();
    }

    /** True when in V2 mode and logged in; otherwise the error is replied. */
    public boolean b(String methodName) {
        return checkV2Ready(methodName);
    }

    /** True when in V2 mode; otherwise MISUSE is replied. */
    public boolean b(String serviceName, String methodName) {
        return checkV2Model(serviceName, methodName);
    }
}
