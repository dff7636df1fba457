// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageAIConfig {

    private java.util.List<com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo> aIRAGs;

    public java.util.List<com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo> getAIRAGs() {
        return aIRAGs;
    }

    private com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus aIStatus;

    public com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus getAIStatus() {
        return aIStatus;
    }

    private com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus aIStreamStatus;

    public com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus getAIStreamStatus() {
        return aIStreamStatus;
    }

    private java.lang.String accountId;

    public java.lang.String getAccountId() {
        return accountId;
    }

    private boolean aIStream;

    public boolean isAIStream() {
        return aIStream;
    }

    public void setAIRAGs(java.util.List<com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo> list) {
        this.aIRAGs = list;
    }

    public void setAIStatus(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus v2NIMMessageAIStatus) {
        this.aIStatus = v2NIMMessageAIStatus;
    }

    public void setAIStream(boolean enabled) {
        this.aIStream = enabled;
    }

    private com.netease.nimlib.sdk.v2.message.model.V2NIMMessageAIStreamChunk aIStreamLastChunk;

    public void setAIStreamLastChunk(com.netease.nimlib.sdk.v2.message.model.V2NIMMessageAIStreamChunk v2NIMMessageAIStreamChunk) {
        this.aIStreamLastChunk = v2NIMMessageAIStreamChunk;
    }

    public void setAIStreamStatus(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus v2NIMMessageAIStreamStatus) {
        this.aIStreamStatus = v2NIMMessageAIStreamStatus;
    }

    public void setAccountId(java.lang.String text) {
        this.accountId = text;
    }
}
