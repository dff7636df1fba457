/*
 * Completes a conversation-group deletion: the group id comes from the originating request and
 * goes to the cache with the response timestamp, and the cache returns the conversations it
 * changed. Listeners hear of the deleted group, then of those conversations if there are any, and
 * the caller receives null; failures also dispatch null.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter;
import com.netease.nimlib.v2.notification.ConversationNotificationCenter;
import com.netease.nimlib.v2.conversation.request.DeleteConversationGroupRequest;
import com.netease.nimlib.v2.conversation.response.DeleteConversationGroupResponse;

import java.util.List;

public class ConversationSessionLoadHandler extends NotifyHandler {
    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        DeleteConversationGroupRequest request = (DeleteConversationGroupRequest) findTarget(response);
        DeleteConversationGroupResponse r = (DeleteConversationGroupResponse) response;
        String groupId = request.getGroupId();
        List<V2NIMConversation> conversations = ConversationCacheHelper.getInstance().deleteConversationGroup(groupId, r.getTimestamp());
        ConversationGroupNotificationCenter.notifyGroupDeleted(groupId);
        // A null or empty list skips the changed notice, so deleting a group with no member
        // conversations emits only the group-deleted event.
        if (CollectionUtils2.isNotEmpty(conversations)) {
            ConversationNotificationCenter.notifyConversationChanged(conversations);
        }
        dispatch(response, null);
    }
}
