// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult (not served).
package com.netease.nimlib.sdk.ai.result;

/**
 * Its fields are protected and only read here, so they stay null, zero or false unless a subclass
 * sets them.
 */
public class NIMAIModelCallResult {

    protected java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> aIRAGs;

    public java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> getAIRAGs() {
        return aIRAGs;
    }

    protected com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus aIStreamStatus;

    public com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus getAIStreamStatus() {
        return aIStreamStatus;
    }

    protected java.lang.String accountId;

    public java.lang.String getAccountId() {
        return accountId;
    }

    protected int code;

    public int getCode() {
        return code;
    }

    protected com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent content;

    public com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent getContent() {
        return content;
    }

    protected java.lang.String requestId;

    public java.lang.String getRequestId() {
        return requestId;
    }

    protected long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    protected boolean aIStream;

    public boolean isAIStream() {
        return aIStream;
    }
}
