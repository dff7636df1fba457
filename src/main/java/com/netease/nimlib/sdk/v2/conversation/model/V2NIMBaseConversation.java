package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.io.Serializable;

/**
 * 会话基础类
 */
public interface V2NIMBaseConversation extends Serializable {

    /**
     * 获取会话 ID
     * <p>
     * @return 会话 ID
     */
    String getConversationId();

    /**
     * 获取会话类型
     * <p>
     * @return 会话类型
     */
    V2NIMConversationType getType();

    /**
     * 获取会话名称
     * <p>
     * @return 会话名称
     */
    String getName();

    /**
     * 获取会话头像
     * <p>
     * @return 会话头像
     */
    String getAvatar();

    /**
     * 返回会话创建时间
     */
    long getCreateTime();

    /**
     * 返回会话更新时间
     */
    long getUpdateTime();

    /**
     * 返回会话排序字段
     */
    long getSortOrder();

    /**
     * 返回是否置顶
     */
    boolean isStickTop();

    /**
     * 返回未读计数
     */
    int getUnreadCount();

    /**
     * 获取会话本地扩展字段
     * <p>
     * @return 会话本地扩展字段
     */
    String getLocalExtension();

    /**
     * 返回最后一条消息
     */
    V2NIMLastMessage getLastMessage();

    /**
     * 是否静音
     */
    boolean isMute();

}
