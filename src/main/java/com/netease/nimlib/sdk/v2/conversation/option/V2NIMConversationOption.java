/*
 * Holds the parameters for paging through the conversation list: which conversation types to
 * fetch, whether only unread ones are returned, and which conversation group IDs apply. Each
 * overloaded constructor fills a leading subset of these fields in order and leaves the rest at
 * Java defaults, which are null lists and false. Setters can change any field afterwards, and
 * toString prints all three for logging.
 */
package com.netease.nimlib.sdk.v2.conversation.option;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.List;

/**
 * 会话分页拉取参数 用于拉取会话列表的参数配置
 */
public class V2NIMConversationOption {

    /**
     * 设置待拉取的会话类型
     */
    private List<V2NIMConversationType> conversationTypes;

    /**
     * 只返回未读会话
     */
    private boolean onlyUnread;

    /**
     * 会话组 ID 列表
     */
    private List<String> conversationGroupIds;

    /**
     * Leaves both lists null and onlyUnread false; how a null list is read is up to the code that
     * consumes this option.
     */
    public V2NIMConversationOption() {
    }

    public V2NIMConversationOption(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public V2NIMConversationOption(List<V2NIMConversationType> conversationTypes, boolean onlyUnread) {
        this.conversationTypes = conversationTypes;
        this.onlyUnread = onlyUnread;
    }

    /**
     * The lists are stored by reference, not copied, so later changes to the caller's list show
     * through this option.
     */
    public V2NIMConversationOption(List<V2NIMConversationType> conversationTypes, boolean onlyUnread, List<String> conversationGroupIds) {
        this.conversationTypes = conversationTypes;
        this.onlyUnread = onlyUnread;
        this.conversationGroupIds = conversationGroupIds;
    }

    public List<String> getConversationGroupIds() {
        return conversationGroupIds;
    }

    public List<V2NIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    public boolean isOnlyUnread() {
        return onlyUnread;
    }

    public void setConversationGroupIds(List<String> conversationGroupIds) {
        this.conversationGroupIds = conversationGroupIds;
    }

    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public void setOnlyUnread(boolean onlyUnread) {
        this.onlyUnread = onlyUnread;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so element order and duplicates appear as
        // given.
        return "V2NIMConversationOption{" +
                "conversationTypes=" + conversationTypes +
                ", onlyUnread=" + onlyUnread +
                ", conversationGroupIds=" + conversationGroupIds +
                '}';
    }
}
