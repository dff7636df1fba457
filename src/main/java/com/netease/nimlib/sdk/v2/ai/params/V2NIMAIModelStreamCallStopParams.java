/*
 * Names a streamed AI request to stop by the AI account ID and the request ID. isValid requires
 * both to be non-empty.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 停止生成式任务请求信息。
 */
public class V2NIMAIModelStreamCallStopParams implements Serializable {

    /**
     * 生成回答的AI用户的 ID。
     */
    private String accountId;

    /**
     * AI数字人生成的对话请求id
     */
    private String requestId;

    /**
     * Leaves both IDs null, so isValid returns false until both setters are called.
     */
    public V2NIMAIModelStreamCallStopParams() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Returns false when either ID is null or "", and does so silently; unlike the other parameter
     * classes, it logs no warning.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(requestId);
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public V2NIMAIModelStreamCallStopParams(String accountId, String requestId) {
        this.accountId = accountId;
        this.requestId = requestId;
    }
}
