/*
 * Read-only result of a paged conversation query: one page of conversations, the offset to pass
 * for the next page, and whether no pages remain.
 */
package com.netease.nimlib.sdk.v2.conversation.result;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.io.Serializable;
import java.util.List;

public interface V2NIMConversationResult extends Serializable {
    /**
     * 获取会话列表
     *
     * @return 会话列表
     */
    List<V2NIMConversation> getConversationList();


    /**
     * 获取下次分页查询的偏移量
     *
     * @return 下次分页查询的偏移量
     */
    long getOffset();


    /**
     * 是否获取结束
     *
     * @return true表示获取结束，false表示未获取结束
     */
    boolean isFinished();
}
