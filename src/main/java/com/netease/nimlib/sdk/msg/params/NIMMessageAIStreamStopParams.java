/*
 * Holds the settings for stopping an AI stream message: an operation type and optional replacement
 * text. The Builder takes the type up front and the text optionally. isValid ties the two together
 * and requires text only for the UPDATE operation.
 */
package com.netease.nimlib.sdk.msg.params;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType;

import java.io.Serializable;

/**
 * AI数字人流式消息停止参数
 * <p>
 * 停止AI数字人流式消息时可通过该对象设置结束操作类型和更新内容等参数
 * </p>
 */
public class NIMMessageAIStreamStopParams implements Serializable {

    public static class Builder {
        /**
         * Final and set only in the Builder constructor, so every built instance carries whatever
         * type was passed there, null included.
         */
        private final NIMMessageAIStreamStopOpType operationType;
        private String updateContent;

        public Builder(NIMMessageAIStreamStopOpType operationType) {
            this.operationType = operationType;
        }

        public NIMMessageAIStreamStopParams build() {
            return new NIMMessageAIStreamStopParams(operationType, updateContent);
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }
    }

    /**
     * 操作类型
     */
    private NIMMessageAIStreamStopOpType operationType;


    /**
     * 更新内容（可选）
     */
    private String updateContent;

    private NIMMessageAIStreamStopParams() {
    }

    /**
     * 获取当前的操作类型
     *
     * @return 操作类型
     */
    public NIMMessageAIStreamStopOpType getOperationType() {
        return operationType;
    }

    /**
     * 获取更新内容
     *
     * @return 更新内容
     */
    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * 检查参数是否有效
     *
     * @return true 如果参数有效，否则 false
     */
    public boolean isValid() {
        // A missing type fails first, before the update text is looked at.
        if (operationType == null) {
            return false;
        }

        // TextUtils.isEmpty treats both null and "" as empty. So UPDATE with updateContent null or
        // "" is invalid, while UPDATE with "hi" passes.
        if (operationType == NIMMessageAIStreamStopOpType.NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE) {
            return !TextUtils.isEmpty(updateContent);
        }

        // Any other non-null type is valid whether or not updateContent is set; the text is just
        // carried along.
        return true;
    }

    /**
     * 设置操作类型
     *
     * @param operationType 操作类型
     */
    public void setOperationType(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    /**
     * 设置更新内容
     *
     * @param updateContent 更新内容
     */
    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    @Override
    public String toString() {
        // Unlike the chunk classes, this prints updateContent as is, regardless of the log
        // setting.
        return "NIMMessageAIStreamStopParams{" +
                "operationType=" + operationType +
                ", updateContent=" + updateContent +
                '}';
    }

    /**
     * Leaves updateContent null, so with the UPDATE type the result fails isValid.
     */
    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType, String updateContent) {
        this.operationType = operationType;
        this.updateContent = updateContent;
    }
}
