// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.response.common.BaseEmptyResponse (not served).
package com.netease.nimlib.biz.response.common;

public abstract class BaseEmptyResponse {

    private Object data;

    public Object getData() {
        return data;
    }

    private boolean httpOk;

    public boolean isHttpOk() {
        return httpOk;
    }
}
