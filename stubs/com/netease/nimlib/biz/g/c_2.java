// Stand-in for the NetEase IM SDK send task under its shipped obfuscated name (not served): a
// BizRequestCallback whose response goes to a(response). A response that is not of the obfuscated
// response base (the dispatcher's local answer) is handed on with its header only.
package com.netease.nimlib.biz.g;

import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.task.Priority;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.push.packet.c.f_2;

public class c_2 extends BizRequestCallback {

    /** A response known by its header alone. */
    private static final class HeaderOnly extends com.netease.nimlib.biz.e.a_2 {
        HeaderOnly(BizResponse response) {
            setHeader(response.getHeader());
        }

        @Override
        public f_2 a(f_2 input) {
            return input;
        }
    }

    public c_2(BizRequest request) {
        super(request);
    }

    public c_2(BizRequest request, Priority priority) {
        super(request, priority);
    }

    @Override
    public void onResponse(BizResponse response) {
        a(response instanceof com.netease.nimlib.biz.e.a_2
                ? (com.netease.nimlib.biz.e.a_2) response : new HeaderOnly(response));
    }

    /** Replies the response's code on the request's transaction; callers override it. */
    public void a(com.netease.nimlib.biz.e.a_2 response) {
        CallbackHandler transaction = request == null ? null : request.getCallback();
        if (transaction != null) {
            transaction.setCode(response.getStatusCode()).reply();
        }
    }
}
