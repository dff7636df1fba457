// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.model.AIRequest (not served).
package com.netease.nimlib.ai.model;

public class AIRequest {

    private java.lang.String requestId;

    public java.lang.String getRequestId() {
        return requestId;
    }
}
