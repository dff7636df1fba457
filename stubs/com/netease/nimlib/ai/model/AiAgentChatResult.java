// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.model.AiAgentChatResult (not served).
package com.netease.nimlib.ai.model;

public class AiAgentChatResult {

    private boolean aIStream;

    public void setAIStream(boolean enabled) {
        this.aIStream = enabled;
    }

    private java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> ragInfoList;

    public void setRagInfoList(java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> list) {
        this.ragInfoList = list;
    }

    private long seq;

    public void setSeq(long value) {
        this.seq = value;
    }

    private com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus streamCallStatus;

    public void setStreamCallStatus(com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus nIMAIModelStreamCallStatus) {
        this.streamCallStatus = nIMAIModelStreamCallStatus;
    }

    public AiAgentChatResult(int value, java.lang.String text, java.lang.String text2, com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent nIMAIModelCallContent) {
    }
}
