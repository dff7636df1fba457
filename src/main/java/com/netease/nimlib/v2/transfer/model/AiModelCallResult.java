/*
 * Adapts a legacy NIMAIModelCallResult to the V2NIMAIModelCallResult interface by copying its
 * fields into V2 types once, at construction. Content is rebuilt from its message and type, and
 * each RAG entry is copied into a new V2NIMAIRAGInfo. The stream status is mapped through its
 * numeric value. The getters return the stored fields as they are, and toString hides the content
 * unless content logging is enabled.
 */
package com.netease.nimlib.v2.transfer.model;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.util.EncryptUtil;

import java.util.ArrayList;
import java.util.List;

public class AiModelCallResult implements V2NIMAIModelCallResult {
    /**
     * With the no-argument constructor these defaults stay: code 200, no streaming and status
     * NONE. The converting constructor always overwrites code and aiStream, but keeps NONE when
     * the source status is null.
     */
    private int code = 200;
    private String accountId;
    private String requestId;
    private boolean aiStream = false;
    private V2NIMAIModelStreamCallStatus aiStreamStatus = V2NIMAIModelStreamCallStatus.V2NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;
    private V2NIMAIModelCallContent content;
    private List<V2NIMAIRAGInfo> aiRags;
    private long timestamp;

    public AiModelCallResult() {
    }

    /**
     * Content stays null when the source has none.
     */
    public AiModelCallResult(@NonNull NIMAIModelCallResult result) {
        this.code = result.getCode();
        this.accountId = result.getAccountId();
        this.requestId = result.getRequestId();
        if (result.getContent() != null) {
            this.content = new V2NIMAIModelCallContent(result.getContent().getMsg(), result.getContent().getType());
        }
        List<NIMAIRAGInfo> ras = result.getAIRAGs();
        // A null source list stays null, while an empty one becomes an empty list, so callers can
        // tell the two apart.
        if (ras != null) {
            aiRags = new ArrayList<>();
            for (NIMAIRAGInfo aiRags : ras) {
                this.aiRags.add(new V2NIMAIRAGInfo(aiRags.getName(), aiRags.getIcon(), aiRags.getTitle(), aiRags.getDescription(), aiRags.getTime(), aiRags.getUrl()));
            }
        }
        this.timestamp = result.getTimestamp();

        this.aiStream = result.isAIStream();
        NIMAIModelStreamCallStatus aiStreamStatus = result.getAIStreamStatus();
        if (aiStreamStatus != null) {
            // The legacy constant's getValue() is looked up with
            // V2NIMAIModelStreamCallStatus.typeOfValue, so the two enums are linked only through
            // those numbers.
            this.aiStreamStatus = V2NIMAIModelStreamCallStatus.typeOfValue(aiStreamStatus.getValue());
        }
    }

    @Override
    public List<V2NIMAIRAGInfo> getAIRAGs() {
        return aiRags;
    }

    @Override
    public V2NIMAIModelStreamCallStatus getAIStreamStatus() {
        return aiStreamStatus;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public V2NIMAIModelCallContent getContent() {
        return content;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isAIStream() {
        return aiStream;
    }

    /**
     * Prints content as it is only when content logging is enabled. Otherwise the content is
     * passed through EncryptUtil.encodeObjectBase64 first, while the other fields, the RAG list
     * included, appear unchanged in both forms.
     */
    @Override
    public String toString() {
        if (LogConfig.isContentLogEnabled()) {
            return "V2NIMAIModelCallResult{" +
                    "code=" + code +
                    ", accountId='" + accountId + '\'' +
                    ", requestId='" + requestId + '\'' +
                    ", aiStream=" + aiStream +
                    ", aiStreamStatus=" + aiStreamStatus +
                    ", content=" + content +
                    ", aiRAGs=" + aiRags +
                    ", timestamp=" + timestamp +
                    '}';
        }
        return "V2NIMAIModelCallResult{" +
                "code=" + code +
                ", accountId='" + accountId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", aiStream=" + aiStream +
                ", aiStreamStatus=" + aiStreamStatus +
                ", content=" + EncryptUtil.encodeObjectBase64(content) +
                ", aiRAGs=" + aiRags +
                ", timestamp=" + timestamp +
                '}';
    }

}
