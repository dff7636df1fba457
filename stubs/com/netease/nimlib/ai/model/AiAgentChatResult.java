// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.model.AiAgentChatResult (not served): the result of an
// AI agent chat, handed to the AI listeners as a NIMAIModelCallResult.
package com.netease.nimlib.ai.model;

public class AiAgentChatResult extends com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult {

    private java.lang.String sessionId;

    private long seq;

    public void setAIStream(boolean enabled) {
        this.aIStream = enabled;
    }

    public void setRagInfoList(java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo> list) {
        this.aIRAGs = list;
    }

    public void setSeq(long value) {
        this.seq = value;
    }

    public void setStreamCallStatus(com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus nIMAIModelStreamCallStatus) {
        this.aIStreamStatus = nIMAIModelStreamCallStatus;
    }

    public AiAgentChatResult(int value, java.lang.String text, java.lang.String text2, com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent nIMAIModelCallContent) {
        this.code = value;
        this.sessionId = text;
        this.requestId = text2;
        this.content = nIMAIModelCallContent;
        this.timestamp = System.currentTimeMillis();
    }
}
