/*
 * Holds the configuration for an AI message: the target AI account ID, optional call content, a
 * list of context messages, prompt variables, model settings and a streaming flag. It can be
 * filled through the public constructor and setters or through the nested Builder, whose build
 * passes the account ID to the constructor and copies each other field in through the setters.
 * isValid runs its checks in a fixed order, logs the first failure under TAG and returns false.
 */
package com.netease.nimlib.sdk.v2.message.params;

import android.text.TextUtils;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallMessage;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelConfigParams;

import java.io.Serializable;
import java.util.List;

/**
 * AI消息配置参数
 */
public class V2NIMMessageAIConfigParams implements Serializable {
    /**
     * Set only at construction, while every other field stays changeable through its setter after
     * building.
     */
    private final String accountId;
    private V2NIMAIModelCallContent content;
    private List<V2NIMAIModelCallMessage> messages;
    private String promptVariables;
    private V2NIMAIModelConfigParams modelConfigParams;
    /**
     * Defaults to false, so streaming is off unless set explicitly.
     */
    private boolean aiStream = false;

    private V2NIMMessageAIConfigParams() {
        this(null);
    }

    /**
     * 获取 accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * 获取内容配置
     */
    public V2NIMAIModelCallContent getContent() {
        return content;
    }

    /**
     * 获取消息列表配置
     */
    public List<V2NIMAIModelCallMessage> getMessages() {
        return messages;
    }

    /**
     * 获取模型配置参数
     */
    public V2NIMAIModelConfigParams getModelConfigParams() {
        return modelConfigParams;
    }

    /**
     * 获取提示词变量
     */
    public String getPromptVariables() {
        return promptVariables;
    }

    /**
     * 是否开启 AI 流式传输
     */
    public boolean isAIStream() {
        return aiStream;
    }

    /**
     * Returns true only when accountId is non-empty and each optional part that is present passes
     * its own check: content and every element of a non-empty messages list through their isValid,
     * promptVariables through LongUtils.isValidValue. Null content, null or empty messages and
     * null promptVariables are accepted; modelConfigParams and aiStream are not checked. For
     * example, a set accountId with null content and an empty list yields true, while an empty
     * accountId fails at the first step whatever the rest holds.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(accountId)) {
            Logger.error(TAG, "accountId is empty");
            return false;
        }
        if (content != null && !content.isValid()) {
            Logger.error(TAG, "content is invalid");
            return false;
        }
        if (messages != null && !messages.isEmpty()) {
            // Stops at the first invalid message; messages after it are not checked.
            for (V2NIMAIModelCallMessage message : messages) {
                if (!message.isValid()) {
                    Logger.error(TAG, "message is invalid");
                    return false;
                }
            }
        }
        if (promptVariables != null && !LongUtils.isValidValue(promptVariables)) {
            Logger.error(TAG, "promptVariables is invalid");
            return false;
        }
        return true;
    }

    /**
     * 设置 AI 是否流式传输
     */
    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public void setContent(V2NIMAIModelCallContent content) {
        this.content = content;
    }

    public void setMessages(List<V2NIMAIModelCallMessage> messages) {
        this.messages = messages;
    }

    public void setModelConfigParams(V2NIMAIModelConfigParams modelConfigParams) {
        this.modelConfigParams = modelConfigParams;
    }

    public void setPromptVariables(String promptVariables) {
        this.promptVariables = promptVariables;
    }

    public V2NIMMessageAIConfigParams(String accountId) {
        this.accountId = accountId;
    }

    /**
     * V2NIMMessageAIConfigParams的Builder。
     */
    public static class Builder {
        private String accountId;
        private V2NIMAIModelCallContent content;
        private List<V2NIMAIModelCallMessage> messages;
        private String promptVariables;
        private V2NIMAIModelConfigParams modelConfigParams;
        private boolean aiStream = false;

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder aiStream(boolean aiStream) {
            this.aiStream = aiStream;
            return this;
        }

        /**
         * Builds a new object on each call; fields never set on the builder are passed as null, or
         * false for aiStream.
         */
        public V2NIMMessageAIConfigParams build() {
            V2NIMMessageAIConfigParams params = new V2NIMMessageAIConfigParams(accountId);
            params.setContent(content);
            params.setMessages(messages);
            params.setPromptVariables(promptVariables);
            params.setModelConfigParams(modelConfigParams);
            params.setAIStream(aiStream);
            return params;
        }

        public Builder content(V2NIMAIModelCallContent content) {
            this.content = content;
            return this;
        }

        public Builder messages(List<V2NIMAIModelCallMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder modelConfigParams(V2NIMAIModelConfigParams modelConfigParams) {
            this.modelConfigParams = modelConfigParams;
            return this;
        }

        public Builder promptVariables(String promptVariables) {
            this.promptVariables = promptVariables;
            return this;
        }
    }

    private final static String TAG = "V2NIMMessageAIConfigParams";
}
