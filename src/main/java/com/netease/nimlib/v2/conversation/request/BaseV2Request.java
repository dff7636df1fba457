/*
 * Base for requests whose constructor flags them as V2 through setV2Request(true).
 */
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.biz.request2.BizRequest;

public abstract class BaseV2Request extends BizRequest {

    protected BaseV2Request() {
        setV2Request(true);
    }
}
