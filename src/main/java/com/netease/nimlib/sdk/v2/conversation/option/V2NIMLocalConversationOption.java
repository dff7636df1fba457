/*
 * Carries the same paging parameters as V2NIMConversationOption without the group ID list: a
 * conversation type list and an unread-only flag. Either field can be set through the overloaded
 * constructors or the setters.
 */
package com.netease.nimlib.sdk.v2.conversation.option;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.List;

/**
 * 会话分页拉取参数 用于拉取会话列表的参数配置
 */
public class V2NIMLocalConversationOption {

    /**
     * 设置待拉取的会话类型
     */
    private List<V2NIMConversationType> conversationTypes;

    /**
     * 只返回未读会话
     */
    private boolean onlyUnread;

    public V2NIMLocalConversationOption() {
    }

    public V2NIMLocalConversationOption(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    /**
     * The type list is kept by reference, so edits the caller makes to it later are visible here.
     */
    public V2NIMLocalConversationOption(List<V2NIMConversationType> conversationTypes, boolean onlyUnread) {
        this.conversationTypes = conversationTypes;
        this.onlyUnread = onlyUnread;
    }

    public List<V2NIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    public boolean isOnlyUnread() {
        return onlyUnread;
    }

    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public void setOnlyUnread(boolean onlyUnread) {
        this.onlyUnread = onlyUnread;
    }

    @Override
    public String toString() {
        // Prints only the type list and the unread flag.
        return "V2NIMConversationOption{" +
                "conversationTypes=" + conversationTypes +
                ", onlyUnread=" + onlyUnread +
                '}';
    }
}
