/*
 * Describes how to stop an AI message's stream: an operation type and, for the update operation,
 * the replacement content. Instances come from the public constructors, the setters or the
 * Builder, which takes the type up front and the content optionally; isValid then checks the two
 * together.
 */
package com.netease.nimlib.sdk.v2.message.params;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStopOpType;

import java.io.Serializable;

/**
 * AI 消息停止 AI 流式传输参数
 */
public class V2NIMMessageAIStreamStopParams implements Serializable {

    private V2NIMMessageAIStreamStopParams() {
    }

    /**
     * 获取 AI 消息停止 AI 流式传输操作类型
     */
    public V2NIMMessageAIStreamStopOpType getOperationType() {
        return operationType;
    }

    /**
     * 获取更新内容
     */
    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * Returns false when the type is null. Only V2NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE also needs
     * non-empty updateContent: UPDATE with "" or null fails, while any other type passes even with
     * updateContent null.
     */
    public boolean isValid() {
        if (operationType == null) {
            return false;
        }
        boolean updateContentValid = true;
        if (operationType == V2NIMMessageAIStreamStopOpType.V2NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE) {
            updateContentValid = !TextUtils.isEmpty(updateContent);
        }
        return updateContentValid;
    }

    public void setOperationType(V2NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    private V2NIMMessageAIStreamStopOpType operationType;

    private String updateContent;

    @Override
    public String toString() {
        return "NIMMessageAIStreamStopParams{" +
                "operationType=" + operationType +
                ", updateContent=" + updateContent + '}';
    }

    public V2NIMMessageAIStreamStopParams(V2NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public V2NIMMessageAIStreamStopParams(V2NIMMessageAIStreamStopOpType operationType, String updateContent) {
        this.operationType = operationType;
        this.updateContent = updateContent;
    }

    /**
     * V2NIMMessageAIStreamStopParams的Builder
     */
    public static class Builder {
        /**
         * Fixed when the Builder is created, so the type must be chosen up front; updateContent is
         * the only optional part.
         */
        private final V2NIMMessageAIStreamStopOpType operationType;
        private String updateContent;

        public Builder(V2NIMMessageAIStreamStopOpType operationType) {
            this.operationType = operationType;
        }

        public V2NIMMessageAIStreamStopParams build() {
            // Uses the two-argument constructor, so updateContent is null when it was never set.
            return new V2NIMMessageAIStreamStopParams(operationType, updateContent);
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }
    }
}
