// Stand-in for the NetEase IM SDK response handling (not served): handles the decoded responses of
// the types it is registered for.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.biz.response2.BizResponse;

public abstract class BaseHandler {

    public abstract void handle(BizResponse response);
}
