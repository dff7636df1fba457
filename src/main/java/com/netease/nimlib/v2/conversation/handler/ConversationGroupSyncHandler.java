/*
 * On a successful group creation, merges the returned conversations into the cache and announces
 * the new group, the changed conversations and their membership in it, then dispatches the
 * creation result; failures dispatch null.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.impl.ConversationGroupResultImpl;
import com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter;
import com.netease.nimlib.v2.notification.ConversationNotificationCenter;
import com.netease.nimlib.v2.conversation.response.CreateConversationGroupResponse;

import java.util.List;

public class ConversationGroupSyncHandler extends NotifyHandler {
    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        CreateConversationGroupResponse groupResponse = (CreateConversationGroupResponse) response;
        ConversationGroupResultImpl createGroup = groupResponse.getResult();
        // The list returned by the cache update, not the raw server list, is what both
        // conversation notifications below carry.
        List<V2NIMConversation> conversations =
                ConversationCacheHelper.getInstance().updateExistingConversations(groupResponse.getConversations());
        V2NIMConversationGroup group = createGroup.getGroup();
        // The group-created notice goes out first, then the changed conversations, then their
        // addition under group.getGroupId(); the caller's dispatch comes last.
        ConversationGroupNotificationCenter.notifyGroupCreated(group);
        ConversationNotificationCenter.notifyConversationChanged(conversations);
        ConversationGroupNotificationCenter.notifyConversationsAddedToGroup(group.getGroupId(), conversations);
        dispatch(response, createGroup);
    }
}
