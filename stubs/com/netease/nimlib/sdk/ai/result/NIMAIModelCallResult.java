// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult (not served).
package com.netease.nimlib.sdk.ai.result;

public class NIMAIModelCallResult {

    private java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> aIRAGs;

    public java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> getAIRAGs() {
        return aIRAGs;
    }

    private com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus aIStreamStatus;

    public com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus getAIStreamStatus() {
        return aIStreamStatus;
    }

    private java.lang.String accountId;

    public java.lang.String getAccountId() {
        return accountId;
    }

    private int code;

    public int getCode() {
        return code;
    }

    private com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent content;

    public com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent getContent() {
        return content;
    }

    private java.lang.String requestId;

    public java.lang.String getRequestId() {
        return requestId;
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    private boolean aIStream;

    public boolean isAIStream() {
        return aIStream;
    }
}
