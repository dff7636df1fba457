/*
 * Carries a conversation group together with a list of per-conversation failure results; both are
 * set only through the two-argument constructor.
 */
package com.netease.nimlib.v2.conversation.impl;

import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;

import java.util.List;

public class ConversationGroupResultImpl implements V2NIMConversationGroupResult {

    /** 会话分组 */
    private V2NIMConversationGroup group;

    /** 操作失败的列表 */
    private List<V2NIMConversationOperationResult> failedList;

    /**
     * Leaves group and failedList null, so callers of the getters must handle null.
     */
    public ConversationGroupResultImpl() {
    }

    @Override
    public List<V2NIMConversationOperationResult> getFailedList() {
        return failedList;
    }

    @Override
    public V2NIMConversationGroup getGroup() {
        return group;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getFailedList.
     */
    public ConversationGroupResultImpl(V2NIMConversationGroup group, List<V2NIMConversationOperationResult> failedList) {
        this.group = group;
        this.failedList = failedList;
    }
}
