// Stand-in for the NetEase IM SDK request base under its shipped obfuscated name (not served): a
// BizRequest with the short setters its callers use.
package com.netease.nimlib.biz.d;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.invocation.CallbackHandler;

public abstract class a_2 extends BizRequest {

    /** The transaction the response is replied on. */
    public void a(CallbackHandler transaction) {
        setTransaction(transaction);
    }

    /** Marks the request as one of the V2 API. */
    public void b(boolean v2) {
        setFromV2(v2);
    }
}
