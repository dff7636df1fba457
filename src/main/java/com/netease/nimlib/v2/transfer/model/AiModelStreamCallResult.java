/*
 * Wraps a legacy NIMAIModelStreamCallResult as a V2NIMAIModelStreamCallResult, copying it into V2
 * types in the constructor. Unlike AiModelCallResult, it carries no stream flag or status. Its
 * content keeps only the message, the type and the last chunk. The getters return the copied
 * fields, and toString masks the content when content logging is disabled.
 */
package com.netease.nimlib.v2.transfer.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallChunk;
import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIModelStreamCallChunk;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;
import com.netease.nimlib.util.EncryptUtil;

import java.util.ArrayList;
import java.util.List;

public class AiModelStreamCallResult implements V2NIMAIModelStreamCallResult {

    /**
     * No initializer here, so a result built with the no-argument constructor reports code 0,
     * unlike AiModelCallResult's 200.
     */
    private int code;
    private String accountId;
    private String requestId;
    private V2NIMAIModelStreamCallContent content;
    private List<V2NIMAIRAGInfo> aiRags;
    private long timestamp;

    public AiModelStreamCallResult() {
    }

    /**
     * The source is read without a null check, so it must not be null.
     */
    public AiModelStreamCallResult(NIMAIModelStreamCallResult result) {
        this.code = result.getCode();
        this.accountId = result.getAccountId();
        this.requestId = result.getRequestId();
        NIMAIModelStreamCallContent content = result.getContent();
        if (content != null) {
            // Only the most recent chunk is carried over and earlier chunks are not stored, so
            // each result holds just one chunk next to the content's message and type.
            NIMAIModelStreamCallChunk lastChunk = content.getLastChunk();
            V2NIMAIModelStreamCallChunk v2Chunk = null;
            // Content without a last chunk still produces a V2 content, with a null chunk.
            if (lastChunk != null) {
                v2Chunk = new V2NIMAIModelStreamCallChunk(lastChunk.getContent(), lastChunk.getChunkTime(), lastChunk.getType(),
                        lastChunk.getIndex());
            }
            this.content = new V2NIMAIModelStreamCallContent(content.getMsg(), content.getType(), v2Chunk);
        }

        List<NIMAIRAGInfo> ras = result.getAIRAGs();
        // A null source list stays null and an empty one becomes an empty list, as in
        // AiModelCallResult.
        if (ras != null) {
            aiRags = new ArrayList<>();
            for (NIMAIRAGInfo aiRags : ras) {
                this.aiRags.add(new V2NIMAIRAGInfo(aiRags.getName(), aiRags.getIcon(), aiRags.getTitle(), aiRags.getDescription(), aiRags.getTime(), aiRags.getUrl()));
            }
        }
        this.timestamp = result.getTimestamp();
    }

    @Override
    public List<V2NIMAIRAGInfo> getAIRAGs() {
        return aiRags;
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
    public V2NIMAIModelStreamCallContent getContent() {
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

    /**
     * Same masking rule as AiModelCallResult: plain content only when content logging is on,
     * otherwise Base64-encoded through EncryptUtil.
     */
    @Override
    public String toString() {
        if (LogConfig.isContentLogEnabled()) {
            return "V2NIMAIModelStreamCallResult{" +
                    "code=" + code +
                    ", accountId='" + accountId + '\'' +
                    ", requestId='" + requestId + '\'' +
                    ", content=" + content +
                    ", aiRAGs=" + aiRags +
                    ", timestamp=" + timestamp +
                    '}';
        }
        return "V2NIMAIModelStreamCallResult{" +
                "code=" + code +
                ", accountId='" + accountId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", content=" + EncryptUtil.encodeObjectBase64(content) +
                ", aiRAGs=" + aiRags +
                ", timestamp=" + timestamp +
                '}';
    }
}
