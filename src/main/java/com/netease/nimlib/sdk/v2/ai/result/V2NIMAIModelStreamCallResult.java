package com.netease.nimlib.sdk.v2.ai.result;

import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo;

import java.io.Serializable;
import java.util.List;

/**
 * AI流式消息
 *
 */
public interface V2NIMAIModelStreamCallResult extends Serializable {
    /**
     * 消息所属会话
     */
    String getAccountId();

    /**
     * 错误码
     */
    int getCode();

    /**
     * 请求ID
     */
    String getRequestId();

    /**
     * 时间戳
     */
    long getTimestamp();

    /**
     * RAG信息
     */
    List<V2NIMAIRAGInfo> getAIRAGs();

    /**
     * 流式消息内容
     */
    V2NIMAIModelStreamCallContent getContent();
}
