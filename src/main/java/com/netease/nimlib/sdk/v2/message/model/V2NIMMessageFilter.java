package com.netease.nimlib.sdk.v2.message.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

/**
 * Callback for excluding messages. Returning true means the message is skipped.
 */
public interface V2NIMMessageFilter {

    /**
     * 判断消息是否需要过滤
     *
     * @param message 需要判断的消息
     * @return true: 过滤；false: 不过滤
     */
    boolean shouldIgnore(V2NIMMessage message);

}
