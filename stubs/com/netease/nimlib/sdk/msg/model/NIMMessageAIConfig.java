// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig (not served).
package com.netease.nimlib.sdk.msg.model;

public class NIMMessageAIConfig {

    private java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> aIRAGs;

    public java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> getAIRAGs() {
        return aIRAGs;
    }

    private com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus aIStatus;

    public com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus getAIStatus() {
        return aIStatus;
    }

    private com.netease.nimlib.sdk.msg.model.NIMMessageAIStreamChunk aIStreamLastChunk;

    public com.netease.nimlib.sdk.msg.model.NIMMessageAIStreamChunk getAIStreamLastChunk() {
        return aIStreamLastChunk;
    }

    private com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus aIStreamStatus;

    public com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus getAIStreamStatus() {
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

    public void setAIRAGs(java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> list) {
        this.aIRAGs = list;
    }

    public void setAIStreamStatus(com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus nIMMessageAIStreamStatus) {
        this.aIStreamStatus = nIMMessageAIStreamStatus;
    }

    public void setAccountId(java.lang.String text) {
        this.accountId = text;
    }

    public void setAIStatus(com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus obj) {
        this.aIStatus = obj;
    }
}
