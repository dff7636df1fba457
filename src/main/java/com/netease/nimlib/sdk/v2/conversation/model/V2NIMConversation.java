package com.netease.nimlib.sdk.v2.conversation.model;

import java.util.List;

/**
 * 会话对象
 */
public interface V2NIMConversation extends V2NIMBaseConversation {

    /**
     * 获取会话最后已读时间
     * <p>
     * @return 会话最后已读时间
     */
    long getLastReadTime();

    /**
     * 获取会话服务器扩展字段
     * <p>
     * @return 会话服务器扩展字段
     */
    String getServerExtension();

    /**
     * 获取会话所属群组 ID 列表
     * <p>
     * @return 会话所属群组 ID 列表
     */
    List<String> getGroupIds();

}
