// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams (not served).
package com.netease.nimlib.sdk.ai.params;

/**
 * Has getters but no setters or constructor, so the object fields read null and both flags read
 * false.
 */
public class NIMProxyAIModelCallParams {

    private java.lang.Object accountId;

    public java.lang.Object getAccountId() {
        return accountId;
    }

    private com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig antispamConfig;

    public com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    private com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent content;

    public com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent getContent() {
        return content;
    }

    private java.util.List<com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage> messages;

    public java.util.List<com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage> getMessages() {
        return messages;
    }

    private com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams modelConfigParams;

    public com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams getModelConfigParams() {
        return modelConfigParams;
    }

    private java.lang.Object promptVariables;

    public java.lang.Object getPromptVariables() {
        return promptVariables;
    }

    private java.lang.String requestId;

    public java.lang.String getRequestId() {
        return requestId;
    }

    private boolean aIStream;

    public boolean isAIStream() {
        return aIStream;
    }

    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
