package com.netease.nimlib.sdk.v2.ai.result;

import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;

import java.util.List;

/**
 * AI模型消息请求结果
 *
 */
public interface V2NIMAIModelCallResult {
    /**
     * 此条消息所属的会话id
     */
    String getAccountId();

    /**
     * error code 错误码
     */
    int getCode();

    /**
     * 此条消息的业务id
     */
    String getRequestId();

    /**
     * 此条消息的回复内容
     */
    V2NIMAIModelCallContent getContent();

    /**
     * 是否流式消息
     */
    boolean isAIStream();

    /**
     * 流式消息状态
     */
    V2NIMAIModelStreamCallStatus getAIStreamStatus();

    /**
     * 服务器消息时间
     */
    long getTimestamp();

    /**
     * Rag信息
     */
    List<V2NIMAIRAGInfo> getAIRAGs();
}
