/*
 * Carries the operation type for continuing or retrying an interrupted AI stream message. It can
 * be filled through the Builder, the public constructor or the setter. isValid is the only check,
 * and it only requires the type to be set.
 */
package com.netease.nimlib.sdk.msg.params;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIRegenOpType;

import java.io.Serializable;

/**
 * AI数字人流式消息打断继续/重试参数
 * <p>
 * 调用继续/重试接口时可通过该对象设置操作类型等参数
 * </p>
 */
public class NIMMessageAIRegenParams implements Serializable {

    public static class Builder {
        private NIMMessageAIRegenOpType operationType;

        public NIMMessageAIRegenParams build() {
            // build checks nothing, so a Builder whose operationType was never called yields
            // params whose isValid returns false.
            return new NIMMessageAIRegenParams(operationType);
        }

        public Builder operationType(NIMMessageAIRegenOpType operationType) {
            this.operationType = operationType;
            return this;
        }
    }

    /**
     * 操作类型
     */
    private NIMMessageAIRegenOpType operationType;

    private NIMMessageAIRegenParams() {
    }

    /**
     * 获取当前的操作类型
     *
     * @return 操作类型
     */
    public NIMMessageAIRegenOpType getOperationType() {
        return operationType;
    }

    /**
     * 检查参数是否有效
     *
     * @return true 如果参数有效，否则 false
     */
    public boolean isValid() {
        return operationType != null;
    }

    /**
     * 设置操作类型
     *
     * @param operationType 操作类型
     */
    public void setOperationType(NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "NIMMessageAIRegenParams{" +
                "operationType=" + operationType +
                '}';
    }

    /**
     * Accepts null; the resulting params then fail isValid.
     */
    public NIMMessageAIRegenParams(NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }
}
