package com.netease.nimlib.sdk.v2.conversation.model;

import java.io.Serializable;

/**
 * 会话组
 */
public interface V2NIMConversationGroup extends Serializable {

    /**
     * 获取会话组 ID
     * <p>
     * @return 会话组 ID
     */
    String getGroupId();

    /**
     * 获取会话组名称
     * <p>
     * @return 会话组名称
     */
    String getName();

    /**
     * 获取会话组服务端扩展
     * <p>
     * @return 会话组服务端扩展
     */
    String getServerExtension();

    /**
     * 返回会话组创建时间
     */
    long getCreateTime();

    /**
     * 返回会话组更新时间
     */
    long getUpdateTime();

}
