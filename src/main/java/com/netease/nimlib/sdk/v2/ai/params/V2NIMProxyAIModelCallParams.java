/*
 * Gathers one proxy AI call: account ID, request ID, prompt content, optional context messages,
 * prompt-variable JSON, model and antispam settings, and a stream flag. The IDs and content are
 * final and set only in the three-argument constructor; the rest come through setters. Builder
 * collects values in any order, and build() routes them through that constructor and those
 * setters. isValid checks the required fields and the nested objects, logging the first problem it
 * finds.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.sdk.v2.ai.config.V2NIMProxyAICallAntispamConfig;

import java.util.List;

/**
 * 调用 AI 数字人问答请求的模型参数
 */
public class V2NIMProxyAIModelCallParams {
    /**
     * Tag for the warnings that isValid logs.
     */
    private static final String TAG = "V2NIMProxyAIModelCallParams";
    /**
     * AI 数字人 ID。
     */
    private final String accountId;

    /**
     * AI数字人生成的对话请求id
     */
    private final String requestId;

    /**
     * 提示消息体
     * {@link V2NIMAIModelCallContent}
     */
    private final V2NIMAIModelCallContent content;

    /**
     * 上下文消息记录。
     * {@link V2NIMAIModelCallMessage}
     */
    private List<V2NIMAIModelCallMessage> messages;

    /**
     * 提示词变量，这是用于替换提示词中的变量的键值对，这些键值对可以直接插入到提示词的相应位置。format为json。
     */
    private String promptVariables;
    /**
     * These two settings are optional; isValid never inspects them.
     */
    private V2NIMAIModelConfigParams modelConfigParams;
    private V2NIMProxyAICallAntispamConfig antispamConfig;

    /**
     * 是否流式回答
     */
    private boolean aiStream;

    /**
     * Passes nulls for the final fields. An instance made this way fails isValid at the first
     * check.
     */
    private V2NIMProxyAIModelCallParams() {
        this(null, null, null);
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMProxyAICallAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public V2NIMAIModelCallContent getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<V2NIMAIModelCallMessage> getMessages() {
        return messages;
    }

    public V2NIMAIModelConfigParams getModelConfigParams() {
        return modelConfigParams;
    }

    public String getPromptVariables() {
        return promptVariables;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isAIStream() {
        return aiStream;
    }

    /**
     * Checks in this order: account ID, request ID, content, each message, prompt variables. It
     * stops at the first failure, logs it and returns false. For example, account "a1", request
     * "r1", content msg "hi" with type 0, null messages and null variables returns true.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(accountId)) {
            Logger.warn(TAG, "accountId is empty");
            return false;
        }
        if (TextUtils.isEmpty(requestId)) {
            Logger.warn(TAG, "requestId is empty");
            return false;
        }
        // A null content fails here, and so does one whose own isValid rejects an empty msg or a
        // null type.
        if (content == null || !content.isValid()) {
            Logger.warn(TAG, "content is invalid");
            return false;
        }
        // A null or empty list is accepted. Otherwise every element must pass its own isValid, and
        // the first bad one ends the loop.
        if (messages != null && !messages.isEmpty()) {
            for (V2NIMAIModelCallMessage message : messages) {
                if (!message.isValid()) {
                    Logger.warn(TAG, "message is invalid");
                    return false;
                }
            }
        }
        // Null skips this check; any other value must pass LongUtils.isValidJson.
        if (promptVariables != null && !LongUtils.isValidJson(promptVariables)) {
            Logger.warn(TAG, "promptVariables is invalid");
            return false;
        }
        return true;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public void setAntispamConfig(V2NIMProxyAICallAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setMessages(List<V2NIMAIModelCallMessage> messages) {
        this.messages = messages;
    }

    public void setModelConfigParams(V2NIMAIModelConfigParams modelConfigParams) {
        this.modelConfigParams = modelConfigParams;
    }

    public void setPromptVariables(String promptVariables) {
        this.promptVariables = promptVariables;
    }


    /**
     * 构建 AI 数字人问答请求参数
     * @param accountId 数字人的ID
     * @param requestId 请求 ID
     * @param content 提示词
     */
    public V2NIMProxyAIModelCallParams(String accountId, String requestId, V2NIMAIModelCallContent content) {
        this.accountId = accountId;
        this.requestId = requestId;
        this.content = content;
        // Calls are non-streaming unless setAIStream(true) is called later.
        aiStream = false;
    }
    /**
     * Mirrors the call fields. Everything starts null except aiStream, which starts false. build()
     * performs no validation, so an incomplete builder yields parameters whose isValid returns
     * false.
     */
    public static class  Builder{

        private String accountId;
        private String requestId;
        private V2NIMAIModelCallContent content;
        private boolean aiStream = false;
        private List<V2NIMAIModelCallMessage> messages;
        private String promptVariables;
        private V2NIMAIModelConfigParams modelConfigParams;
        private V2NIMProxyAICallAntispamConfig antispamConfig;

        public Builder accountId(String accountId){
            this.accountId = accountId;
            return this;
        }

        public Builder aiStream(boolean aiStream){
            this.aiStream = aiStream;
            return this;
        }

        public Builder antispamConfig(V2NIMProxyAICallAntispamConfig antispamConfig){
            this.antispamConfig = antispamConfig;
            return this;
        }

        /**
         * The constructor runs first because accountId, requestId and content are final and can be
         * set only there. The optional values are then copied, nulls included. For example,
         * accountId("a").requestId("r").content(c).aiStream(true).build() gives null messages and
         * isAIStream() true.
         */
        public V2NIMProxyAIModelCallParams build(){
            V2NIMProxyAIModelCallParams params = new V2NIMProxyAIModelCallParams(accountId,requestId,content);
            params.setMessages(messages);
            params.setPromptVariables(promptVariables);
            params.setModelConfigParams(modelConfigParams);
            params.setAntispamConfig(antispamConfig);
            params.setAIStream(aiStream);
            return params;
        }

        /**
         * 提示词
         */
        public Builder content(V2NIMAIModelCallContent content){
            this.content = content;
            return this;
        }



        /**
         * 上下文对话信息
         * {@link V2NIMAIModelCallMessage}
         * @param memorys 上下文信息，不包括提示词
         */
        public Builder messages(List<V2NIMAIModelCallMessage> memorys){
            // Stores the list reference as passed. The context should not repeat the prompt, which
            // travels separately as content.
            this.messages = memorys;
            return this;
        }

        /**
         * 模型配置参数
         */
        public Builder modelConfigParams(V2NIMAIModelConfigParams modelConfigParams){
            this.modelConfigParams = modelConfigParams;
            return this;
        }

        /**
         * 提示词变量。
         * @param promptVariables 提示词变量。
         */
        public Builder promptVariables(String promptVariables){
            this.promptVariables = promptVariables;
            return this;
        }

        /**
         * Sets the request ID, which isValid later requires to be non-empty.
         */
        public Builder requestId(String id){
            this.requestId = id;
            return this;
        }

    }
}
