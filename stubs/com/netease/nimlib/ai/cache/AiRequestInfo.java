// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.cache.AiRequestInfo (not served).
package com.netease.nimlib.ai.cache;

public class AiRequestInfo {

    public AiRequestInfo(com.netease.nimlib.ai.model.AIRequest aIRequest, long value) {
        this.request = aIRequest;
        this.requestTime = value;
    }

    private com.netease.nimlib.ai.model.AIRequest request;

    public com.netease.nimlib.ai.model.AIRequest getRequest() {
        return request;
    }

    private long requestTime;

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequest(com.netease.nimlib.ai.model.AIRequest aIRequest) {
        this.request = aIRequest;
    }

    public void setRequestTime(long value) {
        this.requestTime = value;
    }
}
