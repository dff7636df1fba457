/*
 * Wraps the single operation type used when regenerating an AI message, set through the public
 * constructor, the setter or the nested Builder.
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIRegenOpType;

import java.io.Serializable;

/**
 * AI 消息重新生成参数
 */
public class V2NIMMessageAIRegenParams implements Serializable {

    private V2NIMMessageAIRegenParams() {
    }

    /**
     * 获取 AI 消息重新生成操作类型
     */
    public V2NIMMessageAIRegenOpType getOperationType() {
        return operationType;
    }

    /**
     * The only rule is that an operation type is present; an object built from an untouched
     * Builder fails, since the Builder's operationType starts as null.
     */
    public boolean isValid() {
        return operationType != null;
    }

    public void setOperationType(V2NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    private V2NIMMessageAIRegenOpType operationType;

    @Override
    public String toString() {
        return "NIMMessageAIRegenParams{" +
                "operationType=" + operationType + '}';
    }

    public V2NIMMessageAIRegenParams(V2NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    /**
     * V2NIMMessageAIRegenParams的Builder
     */
    public static class Builder {
        private V2NIMMessageAIRegenOpType operationType;

        /**
         * Creates a new instance on each call from the current operationType.
         */
        public V2NIMMessageAIRegenParams build() {
            return new V2NIMMessageAIRegenParams(operationType);
        }

        public Builder operationType(V2NIMMessageAIRegenOpType operationType) {
            this.operationType = operationType;
            return this;
        }
    }
}
