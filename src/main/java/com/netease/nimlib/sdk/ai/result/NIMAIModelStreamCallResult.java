/*
 * Read-only view of one AI stream-call result: request and account IDs, result code, content,
 * retrieval sources and timestamp.
 */
package com.netease.nimlib.sdk.ai.result;

import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;

import java.io.Serializable;
import java.util.List;

public interface NIMAIModelStreamCallResult extends Serializable {
    List<NIMAIRAGInfo> getAIRAGs();

    String getAccountId();

    int getCode();

    NIMAIModelStreamCallContent getContent();

    String getRequestId();

    long getTimestamp();
}
